/*
 * Receives the result of the file download started by ActionClickListener and copies the file into
 * the device gallery through MediaStoreHelper.saveImage, using a timestamped name. A failed
 * download shows a short toast. After a download it reports success or failure depending on
 * whether saveImage returned a Uri. Both callbacks return false, so Glide still notifies the
 * request target as usual.
 */
package agreement;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.utils.MediaStoreHelper;

import base.BaseActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;

import static checks.NullChecks.requireNonNullResult;
import static checks.NullChecks.requireNotNull;

/**
 * 图片下载保存监听器
 */
public final class ImageDownloadSaveListener implements RequestListener {

    public final Context context;
    public final ImageShowActivity activity;

    public ImageDownloadSaveListener(Context context, ImageShowActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        requireNotNull(model, "model");
        requireNotNull(target, "target");
        Toast.makeText(context, "图片下载失败", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        try {
            File file = (File) resource;
            requireNotNull(model, "model");
            requireNotNull(target, "target");
            requireNotNull(dataSource, "dataSource");
            String absolutePath = file.getAbsolutePath();
            requireNonNullResult(absolutePath, "getAbsolutePath(...)");
            int flag = ImageShowActivity.DEFAULT_IMAGE_FLAG;
            activity.getClass();
            // The name comes from the current millisecond, so saves in different milliseconds get
            // distinct names. The .png suffix is fixed whatever format was downloaded.
            String fileName = "image_" + System.currentTimeMillis() + ".png";
            File file2 = new File(absolutePath);
            String picturesDirName = MediaStoreHelper.picturesDirName;
            Context context = this.context;
            requireNotNull(context, "context");
            requireNotNull(fileName, "fileName");
            Uri link = null;
            // If the cached file is missing or unreadable, saving is skipped and link stays null,
            // which leads to the error message below.
            if (file2.canRead() && file2.exists()) {
                FileInputStream inStream = new FileInputStream(file2);
                try {
                    link = MediaStoreHelper.saveImage(inStream, context, fileName);
                } catch (Throwable finallyException) {
                    try {
                        throw finallyException;
                    } finally {
                        CloseableKt.closeFinally(inStream, finallyException);
                    }
                }
                CloseableKt.closeFinally(inStream, null);
            } else {
                Log.w("ImageExt", "check: read file error: " + file2);
            }
            if (link != null) {
                BaseActivity.showSuccess("图片已保存到相册");
            } else {
                BaseActivity.showError("图片已保存失败");
            }
            return false;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
