/*
 * Bundles unrelated callbacks in one class whose public type field picks the behavior of build and
 * apply, while the other interface methods ignore it. Static helpers create navigation back-stack
 * entries with fresh random ids, forward lifecycle events, resolve and memoize navigator names,
 * and attach the lifecycle reporting fragment. Instance methods log install results, open a media
 * retriever on a file descriptor, read an identifier from a content provider, and act as a cache
 * that stores nothing.
 */
package common;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.database.Cursor;
import android.media.ImageReader;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageProcessingUtil;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import cache.FileCache;
import camera.CameraTraits;
import app.core.MediaPickerHandler;
import deviceid.DeviceIdProvider;
import exif.ImageMetadata;
import functions.ValueMapper;
import image.ClosingImageReader;
import image.ImageHandle;
import image.ProxiedImage;
import keys.CacheKey;
import loader.ConvertingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.UrlModel;
import loader.UrlStreamLoader;
import lookup.QuirkLookup;
import nav.BackStackEntry;
import nav.NavigatorName;
import nav.NavigatorRegistry;
import nav.RouteDestination;
import nav.StoreProvider;
import processing.ImagePacket;
import processing.PacketOperation;
import profile.InstallListener;
import quirk.CameraQuirk;
import quirk.DeviceQuirk;
import quirk.DeviceQuirks;
import readers.ImageReaderAdapter;
import results.CaptureInfo;
import storage.EntryWriter;
import video.RetrieverInitializer;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

public class MiscHelper implements PacketOperation, ValueMapper, RetrieverInitializer, DeviceIdProvider, FileCache, LoaderFactory, InstallListener {
    public int type;
    public MiscHelper(int type) {
        this.type = type;
    }

    public MiscHelper(int code, int extra) {
        // Codes 20, 29, 8 through 11 and 13 through 16 are kept as the type, and any other code
        // becomes 1, so new MiscHelper(12, x) has type 1 and new MiscHelper(9, x) has type 9. The
        // second argument does not affect the result.
        this(code == 20 || code == 29 || (code >= 8 && code <= 11) || (code >= 13 && code <= 16) ? code : 1);
    }


    public static BackStackEntry createBackStackEntry(Context context, RouteDestination destination, Bundle args, p_2 hostLifecycleState, StoreProvider storeProvider) {
        // Each entry gets a new random UUID string as its id, so two calls with the same arguments
        // yield entries with different ids.
        String uuid = UUID.randomUUID().toString();
        return new BackStackEntry(context, destination, args, hostLifecycleState, storeProvider, uuid, null);
    }

    public static void dispatchLifecycleEvent(Activity activity, o_2 event) {
        // The event is forwarded only when the activity is a v_2 whose lifecycle is an x_2; any
        // other activity is left untouched without error.
        if (activity instanceof v_2) {
            q_2 lifecycle = ((v_2) activity).getLifecycle();
            if (lifecycle instanceof x_2) {
                ((x_2) lifecycle).e(event);
            }
        }
    }

    public void setCompressed(boolean z) {
    }

    public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public boolean isEnabled() {
        return false;
    }

    public void setCachingEnabled(boolean z) {
    }

    public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    @Override
    public final Loader build(MultiLoaderFactory factory) {
        int type2 = this.type;
        // Type 23 yields a converting loader around a MediaPickerHandler that refers back to this
        // object; every other type asks the factory for a UrlModel-to-InputStream loader and wraps
        // it in a UrlStreamLoader.
        switch(type2) {
        case 23:
            return new ConvertingLoader(0, new MediaPickerHandler(26, this));
        default:
            return new UrlStreamLoader(factory.create(UrlModel.class, InputStream.class), 1);
        }
    }

    public static int resolveCode(CameraTraits traits) {
        DeviceQuirk deviceQuirk = (DeviceQuirk) DeviceQuirks.quirks.find(DeviceQuirk.class);
        CameraQuirk cameraQuirk = (CameraQuirk) QuirkLookup.forCamera(traits).find(CameraQuirk.class);
        return 3;
    }

    public static String getNavigatorName(Class klass) {
        LinkedHashMap linkedHashMap = NavigatorRegistry.names;
        String str = (String) linkedHashMap.get(klass);
        // On a cache miss the annotation is read, and only a non-empty value is stored, so a class
        // lacking one throws IllegalArgumentException on every call rather than being cached.
        if (str == null) {
            NavigatorName annotation = (NavigatorName) klass.getAnnotation(NavigatorName.class);
            String value = annotation != null ? annotation.value() : null;
            if (value == null || value.length() <= 0) {
                StringBuilder sb = new StringBuilder("No @Navigator.Name annotation found for ");
                sb.append(klass.getSimpleName());
                throw new IllegalArgumentException(sb.toString().toString());
            }
            linkedHashMap.put(klass, value);
            str = value;
        }
        return str;
    }

    // Registers the lifecycle callbacks on API 29+ and adds the reporting fragment once.
    public static void initLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            o0_2.Companion.getClass();
            o0_2 o0_22 = new o0_2();
            activity.registerActivityLifecycleCallbacks(o0_22);
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second reporting fragment, and
        // executing pending transactions at once makes the fragment findable by the next call.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new p0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final File get(CacheKey key) {
        // Lookups always miss, and put below discards its writer, so nothing is ever cached.
        return null;
    }

    @Override
    public final void initialize(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ParcelFileDescriptor; any other object fails here with
        // ClassCastException.
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onResult(int code, Object data) {
        String s;
        // Code 9 and any unknown code fall to the default and log an empty message at debug level;
        // code 7, for example, logs RESULT_IO_EXCEPTION as an error with data cast to a Throwable.
        switch (code) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Failures (6, 7, 8) carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) data);
        }
    }

    @Override
    public final String getOaid(Context context) {
        String string;
        Object obj = null;
        Cursor query = context.getContentResolver().query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null);
        // A null cursor or an empty result both give null; otherwise only the first row's column
        // is read, and the cursor is closed before returning.
        if (query != null) {
            if (query.moveToNext()) {
                string = query.getString(query.getColumnIndex("device_ids_grndid"));
            } else {
                string = null;
            }
            obj = string;
            query.close();
        }
        return (String) obj;
    }

    @Override
    public final void put(CacheKey key, EntryWriter writer) {
    }

    @Override
    public final Object apply(Object obj) {
        int type2 = this.type;
        // Type 3 turns the packet's raw bytes into an image; every other type returns the input
        // object unchanged.
        switch (type2) {
        case 3: {
            ImagePacket packet = (ImagePacket) obj;
            // The reader takes the packet's width and height, with format constant 256 and room
            // for two images.
            ImageReader newInstance = ImageReader.newInstance(packet.size.getWidth(), packet.size.getHeight(), 256, 2);
            ImageReaderAdapter adapter = new ImageReaderAdapter(newInstance);
            ClosingImageReader reader = new ClosingImageReader(adapter);
            // The reader is closed right after the conversion, and the returned image and the
            // packet metadata must both be non-null or requireNonNull throws.
            ImageHandle image = ImageProcessingUtil.b(reader, (byte[]) packet.data);
            reader.close();
            Objects.requireNonNull(image);
            ImageMetadata metadata = packet.metadata;
            Objects.requireNonNull(metadata);
            ProxiedImage proxiedImage = (ProxiedImage) image;
            Size size = new Size(proxiedImage.width(), proxiedImage.height());
            proxiedImage.getFormat();
            // The new packet takes its format and size from the produced image and copies the crop
            // rectangle, rotation, transform and capture info unchanged from the input.
            ImagePacket result = new ImagePacket(image, metadata, proxiedImage.getFormat(), size, packet.cropRect, packet.rotation, packet.transform, packet.captureInfo);
            return result;
        }
        default:
            return obj;
        }
    }
}
