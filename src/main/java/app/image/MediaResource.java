/*
 * Wraps a decoded value for Glide, with type deciding how its size is estimated, which class it
 * reports, and whether recycle does anything. The byte-array and File constructors reject null,
 * while the (int, Object) constructor accepts any value without a check.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;

import java.io.File;

public final class MediaResource implements Resource {
    // 0: bitmap, 1: byte array, 2: animated drawable, otherwise any object such as a file.
    public final int type;
    public final Object value;

    public MediaResource(byte[] array) {
        this.type = 1;
        if (array != null) {
            this.value = array;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    @Override // Resource
    public final int getSize() {
        int type = this.type;
        Object value = this.value;
        switch (type) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) value);
            case 1:
                return ((byte[]) value).length;
            case 2:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) value;
                // Estimated as the ARGB_8888 bytes per pixel (4) times width times height, then
                // doubled: a 100 by 50 drawable counts as 4*100*50*2 = 40000 bytes.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * animatedImageDrawable.getIntrinsicWidth() * animatedImageDrawable.getIntrinsicHeight() * 2;
            default:
                // Any type other than 0, 1 or 2, including type 3 from the File constructor,
                // reports a size of 1.
                return 1;
        }
    }

    @Override // Resource
    public final Class getResourceClass() {
        int type = this.type;
        Object value = this.value;
        switch (type) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // For type 3 this is the runtime class of the value, for example File.
                return value.getClass();
        }
    }

    @Override // Resource
    public final void recycle() {
        switch (this.type) {
            // Only animated drawables have anything to release. Stopping the drawable and clearing
            // its callbacks ends the animation, and every other type does nothing here.
            case 2:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
                animatedImageDrawable.stop();
                animatedImageDrawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override // Resource
    public final Object get() {
        int i = this.type;
        Object value = this.value;
        switch (i) {
            case 0:
                return (Bitmap) value;
            case 1:
                return (byte[]) value;
            case 2:
                return (AnimatedImageDrawable) value;
            default:
                return value;
        }
    }

    /**
     * MediaLoader uses this with type 0 for bitmaps. No null check is made.
     */
    public MediaResource(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public MediaResource(File file) {
        this.type = 3;
        if (file != null) {
            this.value = file;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
