/*
 * Wraps a single object, stream, and serves many unrelated interfaces over it. Each method casts
 * stream to the type its role needs: an InputStream for reading, a ByteArrayOutputStream for
 * writing, an AppBarLayout for insets, or a listener or converter for delegation. A method whose
 * cast does not fit the wrapped object throws ClassCastException, so an instance must only be used
 * in the role its stream was built for. The no-argument constructor prepares an empty byte buffer
 * for the write methods, and the int constructor leaves stream null.
 */
package app.util;

import android.os.Parcel;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.appbar.AppBarLayout;

import compat.view.InsetsListener;
import compat.view.ViewFlags;
import compat.view.ViewSupport;
import compat.view.WindowInsetsWrapper;

import app.image.ByteReader;
import app.image.EndOfStreamException;

import app.detect.DetectorContext;
import app.detect.ModelType;
import app.detect.OptionsFactory;
import app.detect.OptionsHolder;

import app.camera2.ResultWrapper;

import app.di.ScopedProvider;

import ui.listener.ModelOptionsBuilder;

import app.objects.ObjectUtils;

import app.api.ClientCall;
import app.api.FailureListener;

import app.convert.BodyConverter;

import app.platform.ModelAvailability;

import app.options.OptionsInput;

import app.connection.ConnectionStatus;

import app.service.ServiceClient;
import app.service.ServiceProxy;

import app.binder.BinderParcels;
import app.binder.BinderProxy;

import app.tasks.CompletionSource;

import app.asn1.Encodable;

import app.state.StateListener;

import okhttp3.ResponseBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.WeakHashMap;

import app.components.Container;
import app.components.InstanceFactory;

public final class ByteStreamWrapper implements ConnectionCallback, ByteReader, ClientCall, InsetsListener, OptionsFactory, BodyConverter, ScopedProvider, InstanceFactory {
    // Wrapped object; its type depends on the role this instance is used in
    public Object stream;
    public static ByteStreamWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        // The platform's obtain takes hierarchical before selectionMode, so the two are swapped
        // here relative to this method's parameters.
        return new ByteStreamWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }
    @Override
    public void onConnectionResult(ConnectionStatus status) {
        // A nonzero error code goes to the FailureListener wrapped by client.o, if there is one; a
        // zero code calls client.h with null and client.w.
        if (status.errorCode != 0) {
            final com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2) this.stream;
            final ByteStreamWrapper next = client.o;
            if (next != null) {
                ((FailureListener) next.stream).onFailure(status);
            }
        } else {
            com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2) this.stream;
            client.h(null, client.w);
        }
    }

    @Override
    public ResultWrapper build() {
        DetectorContext context = (DetectorContext) stream;
        ModelOptionsBuilder builder = new ModelOptionsBuilder();
        // The thick model is chosen whenever ModelAvailability reports it usable, and the thin one
        // otherwise; the wrapped DetectorContext becomes the source of the options.
        builder.modelType = ModelAvailability.useThickModel() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        OptionsInput input = new OptionsInput();
        input.source = context;
        builder.options = new OptionsHolder(input);
        return new ResultWrapper(builder, 0);
    }

    @Override
    public int read(byte[] b, int length) throws IOException {
        int total = 0;
        int result = 0;
        // Keeps reading into b from offset 0 until length bytes have arrived or the stream ends.
        // For example, a stream that gives 4 and then 6 bytes with length 10 returns 10.
        while (total < length) {
            result = ((InputStream) this.stream).read(b, total, length - total);
            if (result == -1) break;
            total += result;
        }
        // Only a stream already at its end throws. If some bytes arrived before the end, the short
        // count is returned, and a length of 0 returns 0 without reading.
        if(total == 0 && result == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public short readUnsignedByte() throws IOException {
        int ch = ((InputStream) this.stream).read();
        if (ch == -1) {
            throw new EndOfStreamException();
        }
        // The result is always in the range 0 to 255.
        return (short) ch;
    }

    @Override
    public Object create(Container container) {
        return stream;
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: the left call runs first and becomes the high byte, so bytes 0x01 then 0x02
        // give 258.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

     @Override
    public void accept(com.google.android.gms.common.internal.a_2 client, Object resultListener) {
        try {
            RemoteCallback iImageCallback = (RemoteCallback) this.stream;
            com.google.android.gms.common.internal.a_2 service = (ServiceClient) client;
            CompletionSource iRemoteCallback = (CompletionSource) resultListener;
            BinderProxy proxy = (ServiceProxy) service.l();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            BinderParcels.writeValue(obtain, iImageCallback);
            try {
                // Code 1 with flag 1, IBinder.FLAG_ONEWAY, sends the call without waiting and with
                // no reply parcel. The parcel is recycled whether or not transact throws.
                proxy.remote.transact(1, obtain, null, 1);
            }
            finally {
                obtain.recycle();
            }
            // The task completes with null only after transact has returned. Any throwable,
            // including RemoteException, leaves the task untouched and is rethrown unchecked.
            iRemoteCallback.task.setResult(null);
        }
        catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Object get() {
        return stream;
    }

    @Override
    public Object convert(Object response) {
        ResponseBody responseBody = (ResponseBody) response;
        // A null from the wrapped converter becomes Optional.empty() rather than null.
        return Optional.ofNullable(((BodyConverter) stream).convert(responseBody));
    }

    public byte[] toByteArray() {
        // Returns a copy of everything written so far; later writes do not change the returned
        // array.
        return ((ByteArrayOutputStream) this.stream).toByteArray();
    }

    public void writeEncodable(Encodable field8Info) {
        try {
            ((ByteArrayOutputStream) stream).write(field8Info.getEncoded());
        } catch (Exception e) {
            // Any write failure is rethrown as a RuntimeException with the same message, and the
            // original exception as its cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public void writeBytes(byte[] binfo) {
        try {
            ((ByteArrayOutputStream) stream).write(binfo);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        final AppBarLayout appBarLayout = (AppBarLayout) this.stream;
        appBarLayout.getClass();
        WeakHashMap views = ViewSupport.weakViews;
        // When the bar does not fit system windows, null is recorded instead of the insets.
        final WindowInsetsWrapper applied = ViewFlags.getFitsSystemWindows(appBarLayout) ? insets : null;
        // Only a change in the recorded value leads to the draw flag update and a new layout pass.
        // The insets are returned unchanged in either case.
        if (!ObjectUtils.equal(appBarLayout.g, applied)) {
            appBarLayout.g = applied;
            // Drawing stays off unless q is non-null and the top inset is above zero.
            final boolean shouldDraw = appBarLayout.q != null && appBarLayout.getTopInset() > 0;
            appBarLayout.setWillNotDraw(!shouldDraw);
            appBarLayout.requestLayout();
        }
        return insets;
    }

    public void hideView(View view) {
        if (view.getParent() != null) {
            // The listener is notified with 0 even when the view has no parent.
            view.setVisibility(View.GONE);
        }
        ((StateListener) this.stream).onStateChanged(0);
    }

    public void writeInt(int n) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.stream;
        // Writes the int big-endian, high byte first, so 0x01020304 becomes the bytes 01 02 03 04;
        // each write keeps only the low eight bits of its argument.
        byteArrayOutputStream.write((byte) (n >>> 24));
        byteArrayOutputStream.write((byte) (n >>> 16));
        byteArrayOutputStream.write((byte) (n >>> 8));
        byteArrayOutputStream.write((byte) n);
    }

    @Override
    public long skip(long j) throws IOException {
        long length;
        // A negative count skips nothing and returns 0.
        if (j >= 0L) {
            long n = j;
            while (n > 0L) {
                final InputStream inputStream = (InputStream) this.stream;
                final long skip = inputStream.skip(n);
                // skip may pass over fewer bytes than asked, so the loop repeats until n reaches 0
                // or the stream ends.
                if (skip > 0L) {
                    n -= skip;
                }
                else {
                    // Nothing skipped: read one byte to tell a stall from the end of the stream
                    if (inputStream.read() == -1) {
                        break;
                    }
                    --n;
                }
            }
            // Returns the number of bytes actually passed over. For example, j of 10 with 3 still
            // left when the stream ends returns 7.
            length = j - n;
        }
        else {
            length = 0L;
        }
        return length;
    }
    public ByteStreamWrapper() {
        // Sets up the buffer that toByteArray, writeInt, writeBytes and writeEncodable work on.
        this.stream = new ByteArrayOutputStream();
    }
    public ByteStreamWrapper(Object stream) {
        this.stream = stream;
    }
    /**
     * Leaves stream null, so every method that casts it fails until it is assigned.
     */
    public ByteStreamWrapper(int i) {
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is. Callers put throw in front of the call so that path visibly ends there.
        throw (T) thrown;
    }
}
