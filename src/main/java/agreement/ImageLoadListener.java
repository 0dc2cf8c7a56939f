/*
 * Reacts to Glide image loads for three screens chosen by the action code. Action 0 enables the
 * image screen's save button once the image is shown. Action 1 and any other code convert the
 * loaded Drawable to a Bitmap, store it on SendNewSmsActivity or SmsDialogueActivity, and log its
 * size. The host is cast per action, so it must be the activity that matches the code.
 */
package agreement;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.activity.SendNewSmsActivity;
import com.dalrilor.gate2.activity.SmsDialogueActivity;

import base.BaseActivity;
import app.ui.binding.ImageViewBinding;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import androidx.core.graphics.drawable.DrawableKt;

import static checks.NullChecks.requireNotNull;
import static checks.NullChecks.throwUninitialized;

/**
 * 图片加载监听器
 * 0 -> [ImageShowActivity] 图片加载完毕回调
 * 1 -> [SendNewSmsActivity] 图片加载完毕回调
 * 2 -> [SmsDialogueActivity] 图片加载完毕回调
 */
public final class ImageLoadListener implements RequestListener {

    public final int action;
    public final BaseActivity host;

    public ImageLoadListener(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target target, boolean isFirstResource) {
        // Action 0 only logs the failure and returns false, leaving it to the target's error
        // handling. Every other action returns true, which marks the failure as handled so Glide
        // does not pass it on.
        switch (action) {
            case 0:
                requireNotNull(model, "model");
                requireNotNull(target, "target");
                Log.i("file", "onLoadFailed");
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so this listener only suits requests that load
        // Drawables. Returning false lets Glide still put the image into its target.
        handleResourceReady((Drawable) resource, model, target, dataSource);
        return false;
    }

    public void handleResourceReady(Drawable resource, Object model, Target target, DataSource dataSource) {
        switch (action) {
            case 0:
                requireNotNull(model, "model");
                requireNotNull(target, "target");
                requireNotNull(dataSource, "dataSource");
                Log.i("file", "onResourceReady");
                ImageViewBinding imageViewBinding = ((ImageShowActivity) host).binding;
                if (imageViewBinding == null) {
                    throwUninitialized("binding");
                }
                // Saving is enabled only after the image has shown. ActionClickListener disables
                // the button again when a save starts.
                imageViewBinding.saveButton.setEnabled(true);
                break;
            case 1:
                SendNewSmsActivity instance = (SendNewSmsActivity) host;
                // Converts at the Drawable's intrinsic size with the default bitmap config and
                // replaces any earlier bitmap. For a 640x480 image the log reads 图片加载成功 640x480.
                instance.bitmap = DrawableKt.toBitmap(resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), null);
                StringBuilder append = new StringBuilder("图片加载成功 ").append(instance.bitmap != null ? Integer.valueOf(instance.bitmap.getWidth()) : null).append('x');
                Bitmap bitmap = instance.bitmap;
                Log.i("bitmap", append.append(bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null).toString());
                break;
            default:
                // Same as action 1, except the bitmap is stored on SmsDialogueActivity.
                SmsDialogueActivity instance2 = (SmsDialogueActivity) host;
                instance2.bitmap = DrawableKt.toBitmap(resource, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), null);
                StringBuilder append2 = new StringBuilder("图片加载成功 ").append(instance2.bitmap != null ? Integer.valueOf(instance2.bitmap.getWidth()) : null).append('x');
                Bitmap bitmap2 = instance2.bitmap;
                Log.i("bitmap", append2.append(bitmap2 != null ? Integer.valueOf(bitmap2.getHeight()) : null).toString());
                break;
        }
    }
}
