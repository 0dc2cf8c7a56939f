package com.dalrilor.gate2.netApi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.lifecycle.e0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.t2_2;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.ServerUrl;
import com.dalrilor.gate2.bean.SettingsVo;
import com.dalrilor.gate2.bean.SysUser;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import apphelpers.NavigationHelper;
import apphelpers.GsonProvider;

import apptools.Logger;
import apptools.DetectorCache;

import imagestreams.ImageReader;

import detection.ModelLoader;

import camerasession.CameraAccessWrapper;
import camerasession.CameraCompatConfig;
import camerasession.SessionConfig;

import cameraparams.OutputEntry;
import cameraparams.SessionParams;
import cameraparams.SessionRequest;

import eventstore.EventStore;

import capture.RequestQueue;
import capture.ScanException;

import scan.capture.CapturePipeline;
import capturepipeline.CaptureConfig;
import capturepipeline.ClearCropPathsBlock;

/**
 * Behaviour depends on type: each constructor stores a different pair of objects in primary and
 * secondary, and each method casts them to what its own type expects. Calling a method meant for
 * another type fails with a ClassCastException.
 */
// Left out of the build: the library internals that R8 merged into NetHelper (Glide's GroupedLinkedMap,
// CameraX's CameraDeviceCompat, GMS availability cache, …). The app's own part, the "appNewConfig"
// preferences, was moved to NetHelper.java.
public class NetHelperLibraryParts implements futures.TransactionListener, t2_2, imageparsing.ImageTypeParser, app.di.ScopedProvider, eventstore.ResultCallback, mapping.Mapper {
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Used by getAvailability. primary caches results by version, and secondary is asked only when
     * the cache cannot answer.
     */
    public NetHelperLibraryParts() {
        availability.SharedApiAvailability apiAvailability = availability.SharedApiAvailability.INSTANCE;
        type = 22;
        primary = new SparseIntArray();
        secondary = apiAvailability;
    }

    public NetHelperLibraryParts(int i) {
        type = i;
        // Type 15 is a grouped linked map. primary is the head of a circular doubly linked list,
        // and secondary maps each key to its entry. The list methods and toString assume the
        // head's links form a ring back to the head.
        if (i == 15) {
            primary = new pooling.LinkedEntry(null);
            secondary = new HashMap<>();
        } else if (i == 18) {
        } else if (i != 26) {
        } else {
            // Lookup table from an ASCII hex digit to its value; -1 marks non-hex characters.
            primary = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            // 128 slots cover every ASCII code, so a character below 128 can index the table
            // directly.
            secondary = new byte[128];
            for (int index = 0; index < ((byte[]) secondary).length; index++) {
                ((byte[]) secondary)[index] = -1;
            }
            // Each digit character maps to its position; for example, 'c' maps to 12.
            for (int digit = 0; digit < ((byte[]) primary).length; digit++) {
                ((byte[]) secondary)[((byte[]) primary)[digit]] = (byte) digit;
            }
            ((byte[]) secondary)[((byte) 'A')] = ((byte[]) secondary)[((byte) 'a')];
            ((byte[]) secondary)[((byte) 'B')] = ((byte[]) secondary)[((byte) 'b')];
            ((byte[]) secondary)[((byte) 'C')] = ((byte[]) secondary)[((byte) 'c')];
            ((byte[]) secondary)[((byte) 'D')] = ((byte[]) secondary)[((byte) 'd')];
            ((byte[]) secondary)[((byte) 'E')] = ((byte[]) secondary)[((byte) 'e')];
            ((byte[]) secondary)[((byte) 'F')] = ((byte[]) secondary)[((byte) 'f')];
        }
    }

    /**
     * obj is ignored, and both fields stay null.
     */
    public NetHelperLibraryParts(int i, Object obj) {
        type = i;
    }

    public NetHelperLibraryParts(adapters.SourceAdapter sourceAdapter) {
        type = 16;
        secondary = new buckets.Bucket();
        primary = sourceAdapter;
    }

    public NetHelperLibraryParts(CameraDevice cameraDevice, CameraCompatConfig cameraCompatConfig) {
        type = 3;
        // getClass() throws a NullPointerException on a null device before anything is stored.
        cameraDevice.getClass();
        primary = cameraDevice;
        secondary = cameraCompatConfig;
    }

    /**
     * The argument order here is the reverse of the next constructor (secondary first). Swapping
     * them changes which field gets which object.
     */
    public NetHelperLibraryParts(Object secondaryObj, int i, Object primaryObj) {
        type = i;
        secondary = secondaryObj;
        primary = primaryObj;
    }

    public NetHelperLibraryParts(Object primaryObj, Object secondaryObj, int i) {
        type = i;
        primary = primaryObj;
        secondary = secondaryObj;
    }

    public NetHelperLibraryParts(EditText editText) {
        type = 1;
        primary = editText;
        // The text helper starts with no length bound: minimum 0 and maximum Integer.MAX_VALUE.
        textinput.TextHelper textHelper = new textinput.TextHelper();
        textHelper.maxLength = Integer.MAX_VALUE;
        textHelper.minLength = 0;
        // A null editText throws here, but only after primary has already been assigned.
        checks.Preconditions.checkNotNull(editText, "editText cannot be null");
        textHelper.helper = new textinput.EditTextWatcher(editText);
        secondary = textHelper;
    }

    public NetHelperLibraryParts(sources.SourceContext sourceContext) {
        this(new adapters.SourceAdapter(sourceContext));
    }

    public NetHelperLibraryParts(cameracontrol.ControlHost controlHost) {
        type = 2;
        primary = controlHost;
        e0_2 liveData = new e0_2();
        secondary = liveData;
        liveData.k(new capture.Message(5, null));
    }

    public NetHelperLibraryParts(common.MiscHelper miscHelper) {
        type = 11;
        secondary = new HashMap();
        primary = miscHelper;
        ArrayList arrayList = new ArrayList();
        // Both queries are registered under their key. If two share a key, the later one replaces
        // the earlier.
        arrayList.add(new app.provider.ProviderQuery(1));
        arrayList.add(new app.provider.ProviderQuery(0));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            app.provider.CacheItem cacheItem = (app.provider.CacheItem) it.next();
            ((Map) secondary).put(cacheItem.key, cacheItem);
        }
    }

    public NetHelperLibraryParts(detection.ModelConfig modelConfig) {
        type = 23;
        secondary = new DetectorCache();
        primary = modelConfig;
        // The model loader is initialised on every construction, not once.
        ModelLoader.init();
    }

    /**
     * Type 8 pairs each int with a position: three values sit at 0, 0.5 and 1, and two values at 0
     * and 1.
     */
    public NetHelperLibraryParts(int i, int i2, int i3) {
        type = 8;
        primary = new int[]{i, i2, i3};
        secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public NetHelperLibraryParts(int i, int i2) {
        type = 8;
        primary = new int[]{i, i2};
        secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * The second list must be at least as long as the first, and neither may hold nulls. Otherwise
     * indexing or unboxing throws.
     */
    public NetHelperLibraryParts(ArrayList arrayList, ArrayList arrayList2) {
        type = 8;
        int size = arrayList.size();
        primary = new int[size];
        secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) primary)[i] = (Integer) arrayList.get(i);
            ((float[]) secondary)[i] = (Float) arrayList2.get(i);
        }
    }

    /**
     * A null device, request or state callback throws a NullPointerException. A null output list
     * or executor throws an IllegalArgumentException. A physical camera id is only logged, and the
     * output is still used.
     */
    public static void checkOutputConfigs(CameraDevice cameraDevice, SessionRequest sessionRequest) {
        cameraDevice.getClass();
        sessionRequest.getClass();
        SessionParams sessionParams = sessionRequest.params;
        sessionParams.getStateCallback().getClass();
        List<OutputEntry> outputs = sessionParams.getOutputs();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionParams.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String id = cameraDevice.getId();
        for (OutputEntry outputEntry : outputs) {
            String physicalCameraId = outputEntry.output.getPhysicalCameraId();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                Logger.log("CameraDeviceCompat", "Camera " + id + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
            }
        }
    }

    /**
     * Keeps the order of the entries, one surface per entry.
     */
    public static ArrayList collectOutputs(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (Object obj : list) {
            arrayList.add(((OutputEntry) obj).output.getSurface());
        }
        return arrayList;
    }

    // Adds a value under the key, inserting a new entry at the tail of the list if needed.
    public final void addEntry(pooling.EntryKey entryKey, Object obj) {
        pooling.LinkedEntry linkedEntry = (pooling.LinkedEntry) ((Map) secondary).get(entryKey);
        // A new entry starts linked to itself and is then spliced in just before the head, at the
        // tail.
        if (linkedEntry == null) {
            linkedEntry = new pooling.LinkedEntry(entryKey);
            linkedEntry.next = linkedEntry;
            linkedEntry.prev = linkedEntry;
            pooling.LinkedEntry head = (pooling.LinkedEntry) primary;
            linkedEntry.prev = head.prev;
            linkedEntry.next = head;
            head.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            ((Map) secondary).put(entryKey, linkedEntry);
        } else {
            // The map already holds an equal key, so the passed key is recycled and the stored one
            // is kept.
            entryKey.recycle();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(obj);
    }

    public void createCaptureSession(SessionRequest sessionRequest) throws CameraAccessWrapper {
        // Validation runs before the session type checks, so invalid outputs are reported first.
        checkOutputConfigs((CameraDevice) primary, sessionRequest);
        SessionParams sessionParams = sessionRequest.params;
        // Input configurations and session type 1 are rejected before the device is touched.
        if (sessionParams.getInputConfig() != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        } else if (sessionParams.getSessionType() == 1) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        } else {
            SessionConfig sessionConfig = new SessionConfig(sessionParams.getExecutor(), sessionParams.getStateCallback());
            ArrayList collectOutputs = collectOutputs(sessionParams.getOutputs());
            CameraCompatConfig cameraCompatConfig = (CameraCompatConfig) secondary;
            CameraDevice cameraDevice = (CameraDevice) primary;
            Handler handler = cameraCompatConfig.handler;
            try {
                cameraDevice.createCaptureSession(collectOutputs, sessionConfig, handler);
            } catch (CameraAccessException e) {
                throw new CameraAccessWrapper(e);
            }
        }
    }

    @Override
    public Object get() {
        // A fresh Binding is built on each call from the current values of both providers.
        return new bindings.Binding((Context) ((providers.Provider) primary).get(), (bindings.Config) ((providers.Provider) secondary).get());
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType(imageparsing.ParserInput parserInput) throws IOException {
        ImageReader imageReader = null;
        try {
            imageReader = new ImageReader(new FileInputStream(((com.bumptech.glide.load.data.n_2) primary).c().getFileDescriptor()), (pooling.BytePool) secondary);
            return parserInput.getType(imageReader);
        } finally {
            // An exception from close is swallowed, so the parse result or the parse exception is
            // what reaches the caller.
            if (imageReader != null) {
                try {
                    imageReader.close();
                } catch (IOException unused) {
                }
            }
            ((com.bumptech.glide.load.data.n_2) primary).c();
        }
    }

    // Moves the key's entry to the head of the list and takes its most recently added value.
    public final Object pollEntry(pooling.EntryKey entryKey) {
        pooling.LinkedEntry linkedEntry = (pooling.LinkedEntry) ((Map) secondary).get(entryKey);
        // An unknown key gets an entry with no values. That entry is still moved to the head, and
        // the call returns null.
        if (linkedEntry == null) {
            linkedEntry = new pooling.LinkedEntry(entryKey);
            ((Map) secondary).put(entryKey, linkedEntry);
        } else {
            entryKey.recycle();
        }
        // The entry is unlinked and then re-inserted right after the head. The most recently
        // polled key therefore sits at head.next, and removeLeastRecent starts from head.prev.
        pooling.LinkedEntry previous = linkedEntry.prev;
        previous.next = linkedEntry.next;
        linkedEntry.next.prev = previous;
        linkedEntry.next = ((pooling.LinkedEntry) primary).next;
        linkedEntry.prev = (pooling.LinkedEntry) primary;
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
        ArrayList arrayList = linkedEntry.values;
        // With values [a, b], b is returned and [a] stays. A null or empty list gives null.
        if ((arrayList != null ? arrayList.size() : 0) > 0) {
            ArrayList arrayList2 = linkedEntry.values;
            int size = arrayList2 != null ? arrayList2.size() : 0;
            Object remove = linkedEntry.values.remove(size - 1);
            if (size > 0) {
                return remove;
            }
            return null;
        }
        return null;
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged; any other listener is wrapped.
        return !(keyListener instanceof NumberKeyListener) ? ((NavigationHelper) ((textinput.TextHelper) secondary).helper).getKeyListener(keyListener) : keyListener;
    }

    @Override
    public String toString() {
        if (type != 15) {
            return super.toString();
        }
        // Example output: "GroupedLinkedMap( {k1:2}, {k2:0} )", showing each key with its value
        // count.
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        pooling.LinkedEntry linkedEntry = ((pooling.LinkedEntry) primary).next;
        boolean z = false;
        while (!linkedEntry.equals((pooling.LinkedEntry) primary)) {
            z = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            ArrayList arrayList = linkedEntry.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
            linkedEntry = linkedEntry.next;
        }
        // Removes the trailing ", " after the last entry. An empty list gives "GroupedLinkedMap(
        // )".
        if (z) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    // Takes a value from the least recently used entry, dropping entries that have run empty.
    public final Object removeLeastRecent() {
        Object obj;
        for (pooling.LinkedEntry linkedEntry = ((pooling.LinkedEntry) primary).prev; !linkedEntry.equals((pooling.LinkedEntry) primary); linkedEntry = linkedEntry.prev) {
            ArrayList arrayList = linkedEntry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                ArrayList arrayList2 = linkedEntry.values;
                obj = arrayList2.remove(size - 1);
            } else {
                obj = null;
            }
            // The first non-null value is returned at once. Its entry stays in the list even if it
            // has just been emptied.
            if (obj != null) {
                return obj;
            }
            // An empty entry is unlinked, removed from the map, and its key recycled. The loop
            // then reads linkedEntry.prev, which still works because unlinking leaves the entry's
            // own links untouched.
            pooling.LinkedEntry previous = linkedEntry.prev;
            previous.next = linkedEntry.next;
            linkedEntry.next.prev = previous;
            ((Map) secondary).remove(linkedEntry.key);
            ((pooling.EntryKey) linkedEntry.key).recycle();
        }
        return null;
    }

    public final void applyStyleAttrs(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = ((EditText) primary).getContext().obtainStyledAttributes(attributeSet, styles.StyleAttrs.editTextAttrs, i, 0);
        // The value defaults to true when the attribute is not set.
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            // recycle runs even if reading the attribute throws.
            obtainStyledAttributes.recycle();
        }
        ((NavigationHelper) ((textinput.TextHelper) secondary).helper).setEnabled(z);
    }

    public final byte[] allocBytes(int i) {
        // Without a pool, a plain new array of length i is returned.
        byte[] bytes = (pooling.BytePool) secondary == null ? new byte[i] : (byte[]) ((pooling.BytePool) secondary).get(byte[].class, i);
        return bytes;
    }

    @Override
    public final int d(int i) {
        List list = (List) ((SparseArray) ((app.core.MediaPickerHandler) secondary).target).get(i);
        if (list == null) {
            list = new ArrayList();
            ((SparseArray) ((app.core.MediaPickerHandler) secondary).target).put(i, list);
        }
        if (!list.contains((n0_2) primary)) {
            list.add((n0_2) primary);
        }
        return i;
    }

    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is passed through as null and is never wrapped.
        if (inputConnection == null) {
            ((textinput.TextHelper) secondary).getClass();
            return null;
        }
        return ((NavigationHelper) ((textinput.TextHelper) secondary).helper).onCreateInputConnection(inputConnection, editorInfo);
    }

    @Override
    public final void onTransaction(com.tencent.wcdb.database.n_2 transaction) {
        // Only the first slot is read, and it runs only when it is non-null.
        pendingwork.PendingTask pendingTask = ((pendingwork.PendingTask[]) primary)[0];
        if (pendingTask != null) {
            ((workrunner.TaskRunner) secondary).getClass();
            workrunner.TaskRunner.execute(pendingTask);
        }
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) primary;
        eventcontext.EventContext encodingHolder = (eventcontext.EventContext) secondary;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        eventcodec.EventEncoding e = EventStore.ENCODING;
        eventStore.getClass();
        Long i = EventStore.getContextId(database, encodingHolder);
        // An unknown context counts as having no events.
        if (i == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 is enough, since the query only asks whether at least one event exists. The
        // cursor is closed on both the normal and the exception path.
        Cursor rawQuery = eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{i.toString()});
        try {
            boolean moveToNext = rawQuery.moveToNext();
            rawQuery.close();
            return Boolean.valueOf(moveToNext);
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    @Override
    public final int c(int i) {
        return i;
    }

    @Override
    public final void onNext(Object obj) {
        // Types 4, 5 and 6 ignore the value and only run runPending. All other types transform the
        // value into the sink, and a thrown transform error is sent to the sink as its failure.
        if (type != 4 && type != 5 && type != 6) {
            try {
                ((resultsinks.ResultSink) primary).set(((transforms.Transformer) secondary).transform(obj));
                return;
            } catch (Throwable th) {
                ((resultsinks.ResultSink) primary).setException(th);
                return;
            }
        }
        runPending();
    }

    public final void runPending() {
        int i = type;
        // Type 4 does nothing. Type 5 runs primary. Any other type, including 6, advances the
        // request queue.
        if (i != 4) {
            if (i != 5) {
                ((RequestQueue) ((ClearCropPathsBlock) secondary).owner.queue).processNext();
                return;
            }
            ((Runnable) primary).run();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = type;
        // Type 4 closes primary, and type 5 ignores the failure. Type 6 reports the error only if
        // the capture was not aborted, then advances the queue. An aborted capture leaves the
        // queue where it is.
        if (i != 4) {
            if (i == 5) {
                return;
            }
            if (i != 6) {
                ((resultsinks.ResultSink) primary).setException(th);
            } else if (!((CaptureConfig) ((capturepipeline.CaptureState) primary).config).aborted) {
                if (th instanceof ScanException) {
                    CapturePipeline pipeline = ((ClearCropPathsBlock) secondary).pipeline;
                    ScanException error = (ScanException) th;
                    pipeline.getClass();
                    okio.w_2.d();
                    pipeline.request.callback.onError(error);
                } else {
                    CapturePipeline pipeline = ((ClearCropPathsBlock) secondary).pipeline;
                    // A failure that is not a ScanException is wrapped with code 2 and keeps the
                    // cause, so the callback always receives a ScanException.
                    ScanException error = new ScanException(2, "Failed to submit capture request", th);
                    pipeline.getClass();
                    okio.w_2.d();
                    pipeline.request.callback.onError(error);
                }
                ((RequestQueue) ((ClearCropPathsBlock) secondary).owner.queue).processNext();
            }
        } else {
            ((capture.Closeable) primary).close();
        }
    }

    public final int getAvailability(Context context, com.google.android.gms.common.internal.a_2 client) {
        validation.Validator.requireNonNull(context);
        validation.Validator.requireNonNull(client);
        int version = client.d();
        // -1 means the version has not been cached yet.
        int result = ((SparseIntArray) primary).get(version, -1);
        if (result == -1) {
            result = 0;
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) primary).size()) {
                    result = -1;
                    break;
                }
                int key = ((SparseIntArray) primary).keyAt(i);
                // A higher version already known to be available means this one is too.
                if (key > version && ((SparseIntArray) primary).get(key) == 0) {
                    break;
                }
                i++;
            }
            // secondary is consulted only when neither the cache nor a higher version settles it.
            // Its answer is cached for the next call.
            if (result == -1) {
                result = ((availability.ApiAvailability) secondary).checkAvailability(version, context);
            }
            ((SparseIntArray) primary).put(version, result);
            return result;
        }
        return result;
    }
}
