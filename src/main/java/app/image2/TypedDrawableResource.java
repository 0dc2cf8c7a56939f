/*
 * Wraps a decoded Drawable as a loader resource whose handling depends on kind. Kind 0 treats it
 * as a plain drawable. Other kinds treat it as a q6.c_2 and reach the frame loader and decoder
 * behind it through its a.a field. The same kind switch drives bitmap warm-up, the byte-size
 * estimate, the reported class and teardown. Teardown stops the drawable and hands its bitmaps and
 * arrays to the loader's pools.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dalrilor.gate2.netApi.NetHelper;
import com.bumptech.glide.o_2;

import d6.e_2;

import q6.h_2;

public final class TypedDrawableResource extends DrawableResource {

    public final int kind;

    public TypedDrawableResource(Drawable d, int kind) {
        super(d);
        this.kind = kind;
    }

    @Override
    public final void a() {
        // Kind 1 casts straight to q6.c_2. Any other kind checks the type first and does nothing
        // when the drawable is neither a BitmapDrawable nor a q6.c_2.
        int kind = this.kind;
        Drawable d = this.drawable;
        Bitmap bitmap;
        switch (kind) {
            case 1:
                q6.c_2 drawable1 = (q6.c_2) d;
                bitmap = drawable1.a.a.l;
                bitmap.prepareToDraw();
                break;
            default:
                if (d instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) d).getBitmap();
                } else {
                    if (!(d instanceof q6.c_2)) {
                        return;
                    }
                    q6.c_2 drawable2 = (q6.c_2) d;
                    bitmap = drawable2.a.a.l;
                }
                bitmap.prepareToDraw();
                break;
        }
    }

    @Override
    public final int b() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        int size;
        switch (kind) {
            case 0:
                // Four bytes per pixel are assumed, so 100 by 50 gives 20000. The floor of 1 keeps
                // the size positive when an intrinsic dimension is -1: -1 by 50 gives -200, which
                // becomes 1.
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                size = Math.max(1, width * height * 4);
                break;
            default:
                q6.c_2 drawable1 = (q6.c_2) drawable;
                h_2 frameLoader = drawable1.a.a;
                e_2 decoder = (e_2) frameLoader.a;
                // The estimate adds decoder.d's limit, the byte length of i, four bytes per int in
                // j, and frameLoader.n. For example, a limit of 1000 with 4096 bytes and 1024 ints
                // gives 1000 + 4096 + 4096 + n.
                int size1 = decoder.d.limit();
                int size2 = decoder.i.length;
                int size3 = decoder.j.length * 4;
                size = size2 + size1 + size3 + frameLoader.n;
                break;
        }
        return size;
    }

    @Override
    public final Class d() {
        int kind = this.kind;
        Class clazz;
        switch (kind) {
            case 0:
                clazz = drawable.getClass();
                break;
            default:
                // Non-zero kinds report q6.c_2 whatever the runtime class of the drawable is.
                clazz = q6.c_2.class;
        }
        return clazz;
    }

    @Override
    public final void e() {
        int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0:
                // A plain drawable has no frame state to release.
                break;
            default:
                q6.c_2 drawable1 = (q6.c_2) drawable;
                drawable1.stop();
                drawable1.d = true;
                h_2 frameLoader = drawable1.a.a;
                frameLoader.c.clear();
                // Bitmap l is handed to frameLoader.e.b and the field is nulled, so a second call
                // finds nothing to hand over again.
                Bitmap bitmap = frameLoader.l;
                if (bitmap != null) {
                    frameLoader.e.b(bitmap);
                    frameLoader.l = null;
                }
                frameLoader.f = false;
                // Each of the targets i, k and m that is set is passed to requestManager.l and
                // then cleared.
                q6.e_2 target = frameLoader.i;
                o_2 requestManager = frameLoader.d;
                if (target != null) {
                    requestManager.l(target);
                    frameLoader.i = null;
                }
                target = frameLoader.k;
                if (target != null) {
                    requestManager.l(target);
                    frameLoader.k = null;
                }
                target = frameLoader.m;
                if (target != null) {
                    requestManager.l(target);
                    frameLoader.m = null;
                }
                e_2 decoder = (e_2) frameLoader.a;
                decoder.l = null;
                byte[] pixelStack = decoder.i;
                NetHelper helper = decoder.c;
                h6.h_2 arrayPool = (h6.h_2) helper.secondary;
                // Decoder arrays i, j and e go to arrayPool.g only when both the array and
                // helper.secondary are non-null. Bitmap m goes to helper.primary.b.
                if (pixelStack != null) {
                    if (arrayPool != null) {
                        arrayPool.g(pixelStack);
                    }
                }
                int[] mainPixels = decoder.j;
                arrayPool = (h6.h_2) helper.secondary;
                if (mainPixels != null) {
                    if (arrayPool != null) {
                        arrayPool.g(mainPixels);
                    }
                }
                bitmap = decoder.m;
                if (bitmap != null) {
                    h6.d_2 bitmapPool = (h6.d_2) helper.primary;
                    bitmapPool.b(bitmap);
                }
                // These references are dropped after the hand-off, and j is then set on the frame
                // loader.
                decoder.m = null;
                decoder.d = null;
                decoder.s = null;
                byte[] data = decoder.e;
                arrayPool = (h6.h_2) helper.secondary;
                if (data != null) {
                    if (arrayPool != null) {
                        arrayPool.g(data);
                    }
                }
                frameLoader.j = true;
        }
    }

}
