package app.camera;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import agreement.RegisterViewModel;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.face.query.RecordViewModel;
import app.password.ResetPasswordViewModel;
import app.ui.binding.BillcodeBinding;
import app.ui.binding.BillcodeQueryBindingImpl;
import app.ui.binding.FaceSearchBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.RegisterBinding2;
import app.ui.binding.SmsBlacklistEditBinding;

import com.dalrilor.gate2.bean.SmsBlacklist;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import feature.destroy.LoginViewModel;

import compat.view.a2_2;
import compat.view.b2_2;
import compat.view.c1_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import app.detect.ff;
import app.detect.i2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import app.camera2.h1_2;
import app.camera2.m2_2;

import org.json.JSONArray;

import app.record.QueryRecordViewModel;

import u.a1_2;

public class ConfigurableAdapter implements z.c_2, e0.i_2, m0.j_2, g1.a0_2, h1.z_2, onAdaptListener, androidx.databinding.f_2, e6.h_2, k6.c_2, k6.v_2, k6.f0_2 {
    public int type;
    public final Object target;

    public ConfigurableAdapter() {
        type = 11;
        target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.e_2() : new androidx.emoji2.text.d_2();
    }

    // Picks the entry whose weight and italic flag come closest to the requested style.
    public static Object selectBest(Object[] objArr, int style, z0.p_2 extractor) {
        // Style bit 0 asks for bold (weight 700, otherwise 400) and bit 1 asks for italic. Weight
        // distance is doubled so that any weight difference outweighs an italic mismatch. For
        // style 3, a 700 upright entry scores 1 and a 600 italic entry scores 200.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object obj = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : objArr) {
            int score = (Math.abs(extractor.d(candidate) - targetWeight) * 2) + (extractor.g(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest of tied candidates. An empty array returns
            // null.
            if (obj == null || bestScore > score) {
                obj = candidate;
                bestScore = score;
            }
        }
        return obj;
    }

    @Override
    public final Class a() {
        return ByteBuffer.class;
    }

    @Override
    public final Object apply_2(Object obj) {
        try {
            e0.b_2 input = (e0.b_2) obj;
            ca.a_2 packageLister = (ca.a_2) this.target;
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(1, new v.s_2(input));
            packageLister.getClass();
            try {
                a3.a_2.z(u4.e_2.n(new o.m0_2(packageLister, 7, alertDialogBuilder)).b.get());
                throw null;
            } catch (ExecutionException | InterruptedException e) {
                Throwable cause = e;
                // The cause of an ExecutionException is unwrapped so the wrapped error reports the
                // processor's own failure.
                if (e.getCause() != null) {
                    cause = e.getCause();
                }
                throw new a1_2(0, "Failed to invoke ImageProcessor.", cause);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ImageHeaderParser$ImageType b(e6.f_2 reader) throws IOException {
        return reader.a((ByteBuffer) this.target);
    }

    public final String toJson() {
        try {
            JSONArray jSONArray = new JSONArray();
            // Entries are written in insertion order as two-element arrays, the form the String
            // constructor reads back.
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(pair);
            }
            return jSONArray.toString();
        } catch (Throwable e) {
            com.bumptech.glide.d_2.c(e);
            // Any failure yields an empty array "[]" rather than an exception.
            return new JSONArray().toString();
        }
    }

    // Runs each step over the bit set, writing the bits after the data, and returns the first five bytes.
    public final byte[] encodeBits(byte[] data) {
        s4.b_2 encoder = new s4.b_2();
        s4.a_2 initialBits = new s4.a_2(40);
        encoder.a = initialBits;
        s4.a_2.d(0, 40);
        if (initialBits.b < 1) {
            initialBits.f(1);
            initialBits.b = 1;
        }
        // 0xffffffffff has the low 40 bits set, so the encoder starts with every bit of its 40-bit
        // set on.
        initialBits.a[0] |= 0xffffffffffL;
        int length = data.length;
        // The buffer holds the data followed by one 5-byte slot for the starting bits and one for
        // each step. With the four steps built by kind 15 and 10 data bytes, that is 5 * 5 + 10 =
        // 35 bytes.
        int totalLength = (((s4.c_2[]) this.target).length + 1) * 5 + length;
        // Empty input is rejected even though the slots alone would give a positive length.
        if (data.length == 0) {
            throw new IllegalArgumentException("original array should not be null or empty");
        }
        if (totalLength < 0) {
            throw new IllegalArgumentException("length should be more than zero!");
        }
        byte[] buffer = Arrays.copyOf(data, totalLength);
        byte[] bits = encoder.a();
        // Slot 0, directly after the data, receives the starting bits before any step runs.
        u.d_2.b(data.length, buffer, bits);
        int index = 0;
        while (true) {
            s4.c_2[] steps = (s4.c_2[]) this.target;
            if (index >= steps.length) {
                // Only the first 5 bytes (40 bits) of the final state are returned.
                return Arrays.copyOf(encoder.a(), 5);
            }
            s4.c_2 step = steps[index];
            int dataLength = data.length;
            index++;
            // Step i (counted from 1) uses slot i. That is byte data.length + 5 * i, so step 1 of
            // 10 data bytes uses byte 15.
            int offset = index * 5 + dataLength;
            s4.a_2 operand = step.a(buffer, offset);
            int from = step.b;
            int count = step.a;
            int operation = step.c;
            int to = from + count;
            s4.a_2 current = encoder.a;
            current.getClass();
            s4.a_2.d(from, to);
            int words = current.b;
            int bitLength;
            if (words == 0) {
                bitLength = 0;
            } else {
                words--;
                // One past the highest set bit. For example, word 1 holding only bit 3 gives 4 +
                // 64 = 68. An empty set has length 0.
                bitLength = 64 - Long.numberOfLeadingZeros(current.a[words]) + words * 64;
            }
            // copy bits [from, to) of the current set into a new set
            s4.a_2 slice;
            // Bits at or above the highest set bit are zero, so the slice is clipped there. An
            // empty or out-of-range window gives an empty slice.
            if (bitLength > from && from != to) {
                if (to > bitLength) {
                    to = bitLength;
                }
                int sliceLength;
                slice = new s4.a_2(sliceLength = to - from);
                int lastWord = sliceLength - 1 >> 6;
                int wordCount = lastWord + 1;
                int sourceWord = from >> 6;
                int bitOffset = from & 0x3f;
                // Java masks long shift counts to 6 bits, so ">>> from" shifts by from & 63 and
                // "<< -from" by 64 minus that. An aligned start must skip the second term, because
                // a shift of 64 would leave the next word unshifted.
                int aligned = bitOffset == 0 ? 1 : 0;
                int i = 0;
                while (i < lastWord) {
                    long[] sliceWords = slice.a;
                    long[] sourceWords = current.a;
                    sliceWords[i] = aligned != 0 ? sourceWords[sourceWord] : sourceWords[sourceWord] >>> from | sourceWords[sourceWord + 1] << -from;
                    i++;
                    sourceWord++;
                }
                // This keeps the bits of the last source word below "to". When "to" is a multiple
                // of 64 the shift count is 0 and the whole word is kept.
                long lastMask = -1L >>> -to;
                long[] sliceWords = slice.a;
                to--;
                long lastValue;
                // The slice's last bits straddle two source words only when the end bit falls
                // before the start offset within its word.
                if ((to & 0x3f) < bitOffset) {
                    long[] sourceWords = current.a;
                    long low = sourceWords[sourceWord] >>> from;
                    sourceWord++;
                    lastValue = low | (sourceWords[sourceWord] & lastMask) << -from;
                } else {
                    lastValue = (current.a[sourceWord] & lastMask) >>> from;
                }
                sliceWords[lastWord] = lastValue;
                slice.b = wordCount;
                slice.e();
            } else {
                slice = new s4.a_2(0);
            }
            // combine the slice with the operand: 0 and, 2 and-not, 3 or, otherwise b
            if (operation != 0) {
                if (operation != 1) {
                    if (operation != 2) {
                        if (operation != 3) {
                            slice.b(operand);
                        } else if (slice != operand) {
                            // The result takes the longer word count. Overlapping words are ORed,
                            // and the operand's extra words are copied unchanged.
                            int min = Math.min(slice.b, operand.b);
                            int sliceWordCount = slice.b;
                            int operandWordCount = operand.b;
                            if (sliceWordCount < operandWordCount) {
                                slice.f(operandWordCount);
                                slice.b = operand.b;
                            }
                            for (int i = 0; i < min; i++) {
                                slice.a[i] |= operand.a[i];
                            }
                            if (min < operand.b) {
                                System.arraycopy(operand.a, min, slice.a, min, slice.b - min);
                            }
                        }
                    } else {
                        for (int i = Math.min(slice.b, operand.b) - 1; i >= 0; i--) {
                            long[] sliceWords = slice.a;
                            long value = sliceWords[i];
                            sliceWords[i] = ~operand.a[i] & value;
                        }
                        slice.e();
                    }
                } else {
                    slice.b(operand);
                }
            } else if (slice != operand) {
                // For the AND case, words beyond the operand's length are zeroed and dropped,
                // because AND with missing words is zero.
                while (true) {
                    int sliceWordCount = slice.b;
                    if (sliceWordCount <= operand.b) {
                        break;
                    }
                    long[] sliceWords = slice.a;
                    sliceWordCount--;
                    slice.b = sliceWordCount;
                    sliceWords[sliceWordCount] = 0L;
                }
                for (int i = 0; i < slice.b; i++) {
                    slice.a[i] &= operand.a[i];
                }
                slice.e();
            }
            // write the combined bits back at [from, from + count)
            for (int bit = 0; bit < count; bit++) {
                int position = from + bit;
                if (bit < 0) {
                    throw new IndexOutOfBoundsException(a3.a_2.i("bitIndex < 0: ", bit));
                }
                int word = bit >> 6;
                if (word < slice.b && (slice.a[word] & 1L << bit) != 0L) {
                    if (position < 0) {
                        throw new IndexOutOfBoundsException(a3.a_2.i("bitIndex < 0: ", position));
                    }
                    int targetWord = position >> 6;
                    int required = targetWord + 1;
                    if (current.b < required) {
                        current.f(required);
                        current.b = required;
                    }
                    current.a[targetWord] |= 1L << position;
                } else {
                    if (position < 0) {
                        throw new IndexOutOfBoundsException(a3.a_2.i("bitIndex < 0: ", position));
                    }
                    int targetWord = position >> 6;
                    if (targetWord < current.b) {
                        current.a[targetWord] &= ~(1L << position);
                        current.e();
                    }
                }
            }
            // After each step, slot i holds the encoder state, so the buffer records every
            // intermediate result.
            u.d_2.b(offset, buffer, encoder.a());
        }
    }

    @Override
    public final void e(Object obj) {
        Void result = (Void) obj;
    }

    public Typeface createTypeface(Context context, y0.f_2 family, Resources resources, int style) {
        y0.g_2 entry = (y0.g_2) selectBest(family.a, style, new BillcodeTextWatcher(8, this));
        if (entry == null) {
            return null;
        }
        Typeface typeface = z0.j_2.a.createFromResources(context, resources, entry.f, entry.a, style);
        if (typeface != null) {
            z0.j_2.b.b(z0.j_2.b(resources, entry.f, entry.a, 0, style), typeface);
        }
        // the native handle of the typeface keys the family map
        long nativeInstance = 0;
        if (typeface != null) {
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        // This map is the ConcurrentHashMap built for kind 8. A later typeface with the same
        // handle replaces the earlier family.
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(nativeInstance, family);
        }
        return typeface;
    }

    public Typeface createFromProvider(Context context, d1.h_2[] fonts, int style) {
        // An empty font list returns null before any selection is made.
        if (fonts.length < 1) {
            return null;
        }
        d1.h_2 selectBestFont = selectBestFont(style, fonts);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(selectBestFont.a);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            // The stream is passed on every path, including null when opening failed.
            v3.c_2.d(inputStream);
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        File file = v3.c_2.r(context);
        // Null here means no temporary file could be made. Callers treat this the same as an
        // unreadable font.
        if (file == null) {
            return null;
        }
        try {
            if (!v3.c_2.f(file, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path, including after a successful load, so
            // each call leaves no file behind.
            file.delete();
        }
    }

    @Override
    public final String i(m0.i_2 completer) {
        // The completer can be attached only once. A second call fails this check before the field
        // is overwritten.
        da.a_2.j("The result can only set once!", ((z.k_2) this.target).f == null);
        ((z.k_2) this.target).f = completer;
        return "ListFuture[" + this + "]";
    }

    public Typeface createFromResources(Context context, Resources resources, int id, String str, int style) {
        File file = v3.c_2.r(context);
        if (file == null) {
            return null;
        }
        try {
            if (!v3.c_2.e(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    @Override
    public final b2_2 l(View view, b2_2 insets) {
        boolean willNotDraw;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets differ from the stored ones, so repeated dispatches of
        // equal insets cause no relayout.
        if (!f1.b_2.a(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.o = hasInsets;
            // Drawing stays enabled when there are insets or a background. Only with neither is
            // the layout marked as not drawing.
            if (hasInsets || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            } else {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            a2_2 impl = insets.a;
            if (!impl.k()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap map = c1_2.a;
                    if (g1.k0_2.b(childAt) && ((u0.e_2) childAt.getLayoutParams()).a != null && impl.k()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public d1.h_2 selectBestFont(int style, d1.h_2[] fonts) {
        return (d1.h_2) selectBest(fonts, style, new ObjectWrapperLibraryParts(10, this));
    }

    @Override
    public final boolean n(View view) {
        x2.q_2 pager = (x2.q_2) view;
        x2.k_2 provider = (x2.k_2) this.target;
        // The target index is one past the current page. The move happens only while provider.e.r
        // is set, but the event is always reported as handled.
        int currentItem = pager.getCurrentItem() + 1;
        if (provider.e.r) {
            provider.e.c(currentItem, true);
        }
        return true;
    }

    public final d1.d_2 buildRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        Signature[] signatures = ((ff) this.target).x(packageManager, packageName);
        ArrayList arrayList = new ArrayList();
        for (Signature signature : signatures) {
            arrayList.add(signature.toByteArray());
        }
        // All signatures of the provider package go in as one certificate set, wrapped in a
        // single-element list.
        return new d1.d_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    public final boolean onTouch(MotionEvent motionEvent) {
        return ((GestureDetector) ((BillcodeTextWatcher) (g1.j_2) this.target).b).onTouchEvent(motionEvent);
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 q(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(0, (ContentResolver) this.target, uri);
    }

    @Override
    public final void t(Throwable error) {
        // Stopping and the possible state reset happen under the session's lock. A cancellation is
        // never treated as an open failure.
        synchronized (((h1_2) this.target).a) {
            ((m2_2) ((h1_2) this.target).e.b).stop();
            int state = o.v_2.d(((h1_2) this.target).l);
            if ((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
                i2.h("CaptureSession", "Opening session with fail ".concat(o.v_2.f(((h1_2) this.target).l)), error);
                ((h1_2) this.target).b();
            }
        }
    }

    @Override
    public final k6.u_2 v(k6.a0_2 factory) {
        // Only kind 28 expects a Resources target. Every other kind wraps this adapter itself.
        switch (this.type) {
            case 28:
                return new k6.y_2((Resources) this.target, factory.b(Uri.class, ParcelFileDescriptor.class));
            default:
                return new k6.g0_2(this);
        }
    }

    @Override
    public final Object x(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final void z() {
        androidx.databinding.h_2 observableString;
        androidx.databinding.h_2 observableString2;
        androidx.databinding.h_2 observableString3;
        androidx.databinding.h_2 observableString4;
        // Each kind copies the edited text from its binding into the bound model. A missing model
        // or observable makes the call do nothing.
        switch (this.type) {
            case 17:
                String smsNumber = x.q_2.d(((SmsBlacklistEditBinding) this.target).r);
                SmsBlacklist smsBlacklist = ((SmsBlacklistEditBinding) this.target).u;
                if (smsBlacklist != null) {
                    smsBlacklist.setSmsNumber(smsNumber);
                    return;
                }
                return;
            case 18:
                String loginInput = x.q_2.d(((LoginFormBinding) this.target).r);
                LoginViewModel loginViewModel = ((LoginFormBinding) this.target).t;
                if (loginViewModel != null && (observableString2 = loginViewModel.g) != null) {
                    observableString2.c(loginInput);
                    return;
                }
                return;
            case 19:
                String searchInput = x.q_2.d(((FaceSearchBinding) this.target).t);
                RecordViewModel recordViewModel = ((FaceSearchBinding) this.target).x_3;
                if (recordViewModel != null && (observableString3 = recordViewModel.k) != null) {
                    observableString3.c(searchInput);
                    return;
                }
                return;
            case 20:
                String queryInput = x.q_2.d(((BillcodeQueryBindingImpl) this.target).o);
                QueryRecordViewModel queryRecordViewModel = ((BillcodeQueryBindingImpl) this.target).u;
                if (queryRecordViewModel != null && (observableString4 = queryRecordViewModel.g) != null) {
                    observableString4.c(queryInput);
                    return;
                }
                return;
            case 21:
                String registerInput = x.q_2.d(((RegisterBinding) this.target).t);
                RegisterViewModel registerViewModel = ((RegisterBinding) this.target).x_3;
                if (registerViewModel != null && (observableString = registerViewModel.i) != null) {
                    observableString.c(registerInput);
                    return;
                }
                return;
            case 22:
                String resetInput = x.q_2.d(((RegisterBinding2) this.target).r);
                ResetPasswordViewModel resetPasswordViewModel = ((RegisterBinding2) this.target).u;
                if (resetPasswordViewModel != null && (observableString4 = resetPasswordViewModel.f) != null) {
                    observableString4.c(resetInput);
                    return;
                }
                return;
            default:
                String boxNo = x.q_2.d(((BillcodeBinding) this.target).q);
                ScanRecord scanRecord = ((BillcodeBinding) this.target).z;
                if (scanRecord != null) {
                    scanRecord.setBoxNo(boxNo);
                    return;
                }
                return;
        }
    }

    public ConfigurableAdapter(int kind) {
        this.type = kind;
        // Kind 8 gets a concurrent map for typeface caching, kind 14 an ordered map for JSON, and
        // kind 15 the four steps used by encodeBits. Any other kind is replaced by 4.
        if (kind != 8) {
            if (kind != 14) {
                if (kind != 15) {
                    this.type = 4;
                    this.target = (r.m_2) r.k_2.a.d(r.m_2.class);
                    return;
                } else {
                    this.target = new s4.c_2[]{new s4.d_2(8, 0), new s4.e_2(0), new s4.e_2(1), new s4.d_2(7, 1)};
                    return;
                }
            }
            this.target = new LinkedHashMap();
            return;
        }
        this.target = new ConcurrentHashMap();
    }

    public ConfigurableAdapter(int kind, Object obj) {
        this.type = kind;
        this.target = obj;
    }

    public ConfigurableAdapter(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.type = 9;
        this.target = new BillcodeTextWatcher(context, simpleOnGestureListener);
    }

    public ConfigurableAdapter(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener, int flags) {
        this(context, simpleOnGestureListener);
    }

    public ConfigurableAdapter(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 10;
        this.target = Build.VERSION.SDK_INT >= 25 ? new j1.f_2(uri, clipDescription, linkUri) : new z3.d_2(uri, clipDescription, linkUri, 14);
    }

    public ConfigurableAdapter(TextView textView) {
        this.type = 12;
        da.a_2.h(textView, "textView cannot be null");
        this.target = new u1.i_2(textView);
    }

    public ConfigurableAdapter(String str) {
        // The expected input is a JSON array of [key, value] string pairs, kept in their order. On
        // a parse error the pairs read so far remain and the error is only logged.
        this.type = 14;
        this.target = new LinkedHashMap();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONArray pair = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable e) {
            com.bumptech.glide.d_2.c(e);
        }
    }

    public ConfigurableAdapter(n.c_2 quirks) {
        this.type = 3;
        r.a_2 quirk = (r.a_2) quirks.d(r.a_2.class);
        this.target = quirk == null ? null : quirk.a;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables pass through undeclared. The
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
