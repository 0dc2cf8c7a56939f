package app.support;

import android.content.Context;
import android.graphics.Bitmap;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;

/**
 * The scan view models' NV21 helper: turns a camera frame's NV21 bytes into a Bitmap, to be
 * saved as the parcel photo.
 */
public final class AppContextHelper {
    public final Context context;

    public AppContextHelper(Context context) {
        this.context = context;
    }

    public Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ArcSoftImageUtil.imageDataToBitmap(nv21, bitmap, ArcSoftImageFormat.NV21);
        return bitmap;
    }
}
