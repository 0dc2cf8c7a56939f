package com.luck.picture.lib.basic;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for PictureSelector (io.github.lucksiege:pictureselector, not served by the registry),
 * with the one call the app makes: PictureSelector.create(ctx).openCamera(ofImage()).forResult(l).
 * It asks the system camera app for a picture (ACTION_IMAGE_CAPTURE, preview size), stores it as
 * a JPEG in the app's cache and hands its path on; with no camera app, or when the user backs out,
 * the listener gets onCancel().
 */
public final class PictureSelector {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    public CameraModel openCamera(int mimeType) {
        return new CameraModel(context);
    }

    public static final class CameraModel {
        private final Context context;

        CameraModel(Context context) {
            this.context = context;
        }

        public void forResult(OnResultCallbackListener<LocalMedia> listener) {
            if (!(context instanceof ComponentActivity)) {
                listener.onCancel();
                return;
            }
            ComponentActivity activity = (ComponentActivity) context;
            final ActivityResultLauncher<Void>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(
                    "picture_selector_camera_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.TakePicturePreview(),
                    bitmap -> {
                        holder[0].unregister();
                        if (bitmap == null) {
                            listener.onCancel();
                            return;
                        }
                        File file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        } catch (Exception e) {
                            Log.e("PictureSelector", "save failed", e);
                            listener.onCancel();
                            return;
                        }
                        ArrayList<LocalMedia> result = new ArrayList<>();
                        result.add(new LocalMedia(file.getAbsolutePath()));
                        listener.onResult(result);
                    });
            try {
                holder[0].launch(null);
            } catch (RuntimeException noCameraApp) {
                holder[0].unregister();
                listener.onCancel();
            }
        }
    }
}
