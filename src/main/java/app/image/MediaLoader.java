/*
 * Wraps an already decoded Bitmap, Drawable or File in a Glide Resource without doing any
 * decoding. Width, height and options are ignored, and handles accepts every input for every type.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.image2.TypedDrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class MediaLoader implements ResourceDecoder {
    // 0: bitmap, 1: drawable, otherwise file.
    public final int type;

    public MediaLoader(int i) {
        this.type = i;
    }

    @Override // ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) {
        switch (this.type) {
            case 0:
                // The (int, Object) constructor makes no null check, so a null bitmap is wrapped
                // as it is.
                return new MediaResource(0, (Bitmap) obj);
            case 1:
                return ((Drawable) obj) != null ? new TypedDrawableResource((Drawable) obj, 0) : null;
            default:
                // The File constructor of MediaResource throws NullPointerException for a null
                // file, whereas the drawable branch returns null.
                return new MediaResource((File) obj);
        }
    }

    @Override // ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
