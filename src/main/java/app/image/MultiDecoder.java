/*
 * Decodes images in one of three ways chosen by type, and decoder and extra hold different objects
 * for each type. Type 0 runs a wrapped ResourceDecoder and wraps its result using the Resources in
 * extra. Type 1 loads a drawable from an android.resource Uri and converts it using the BitmapPool
 * in extra. Any other type decodes an InputStream through a Downsampler, with an ArrayPool in
 * extra for buffering. A null from the inner decoder or loader is returned as null.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.image2.DrawableResource;

import loading.Options;
import loading.ResourceDecoder;

import engine.Resource;

import pools.ArrayPool;
import pools.BitmapPool;

import net.SharedHandler;

import readers.IncludedLayouts;

import helpers.ExceptionCatchingInputStream;
import helpers.ExceptionPassthroughInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiDecoder implements ResourceDecoder {
    // Selects which kind of decoding this instance does.
    public final int type;
    public final Object extra;
    public final Object decoder;

    /**
     * Always builds type 0. The other types come from the three-argument constructor.
     */
    public MultiDecoder(Resources resources, ResourceDecoder resourceDecoder) {
        this.type = 0;
        this.extra = resources;
        this.decoder = resourceDecoder;
    }

    @Override // loading.ResourceDecoder
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        int i3 = this.type;
        Object obj2 = this.decoder;
        Object obj3 = this.extra;
        switch (i3) {
            case 0:
                Resource decode = ((ResourceDecoder) obj2).decode(obj, i, i2, options);
                Resources resources = (Resources) obj3;
                if (decode == null) {
                    return null;
                }
                return new BitmapDrawableResource(resources, decode);
            case 1:
                Resource load = ((ResourceUriLoader) obj2).load((Uri) obj);
                if (load == null) {
                    return null;
                }
                return DrawableToBitmapConverter.convert((BitmapPool) obj3, (Drawable) ((DrawableResource) load).get(), i, i2);
            default:
                InputStream inputStream = (InputStream) obj;
                // A stream wrapped here is also released here.
                boolean ownsStream = !(inputStream instanceof RecyclableBufferedInputStream);
                // A RecyclableBufferedInputStream supplied by the caller is used as it is, and its
                // buffer remains the caller's to release.
                RecyclableBufferedInputStream recyclableBufferedInputStream = ownsStream ? new RecyclableBufferedInputStream(inputStream, (ArrayPool) obj3) : (RecyclableBufferedInputStream) inputStream;
                // The catching-stream pool is static and shared, so it is touched only while
                // holding its lock.
                ArrayDeque arrayDeque = ExceptionCatchingInputStream.pool;
                ExceptionCatchingInputStream exceptionCatchingInputStream = null;
                synchronized (arrayDeque) {
                    ExceptionCatchingInputStream exceptionCatchingInputStream2 = (ExceptionCatchingInputStream) arrayDeque.poll();
                    if (exceptionCatchingInputStream2 != null) {
                        exceptionCatchingInputStream = exceptionCatchingInputStream2;
                    }
                }
                // If the pool is empty, a new instance is made, and it joins the pool once
                // decoding ends.
                if (exceptionCatchingInputStream == null) {
                    exceptionCatchingInputStream = new ExceptionCatchingInputStream();
                }
                exceptionCatchingInputStream.stream = recyclableBufferedInputStream;
                ExceptionPassthroughInputStream exceptionPassthroughInputStream = new ExceptionPassthroughInputStream(exceptionCatchingInputStream);
                SharedHandler onExceptionListener = new SharedHandler(recyclableBufferedInputStream, exceptionCatchingInputStream, 16);
                BitmapDrawableResource decode2;
                try {
                    Downsampler downsampler = (Downsampler) obj2;
                    decode2 = downsampler.decode(new IncludedLayouts(downsampler.pool, exceptionPassthroughInputStream, downsampler.parsers), i, i2, options, onExceptionListener);
                } catch (Throwable th) {
                    exceptionCatchingInputStream.exception = null;
                    exceptionCatchingInputStream.stream = null;
                    ArrayDeque queue2 = ExceptionCatchingInputStream.pool;
                    synchronized (queue2) {
                        queue2.offer(exceptionCatchingInputStream);
                    }
                    if (ownsStream) {
                        recyclableBufferedInputStream.release();
                    }
                    throw th;
                }
                // Clearing stream and exception before pooling means the next user of this
                // instance sees neither this decode's stream nor its error.
                exceptionCatchingInputStream.exception = null;
                exceptionCatchingInputStream.stream = null;
                synchronized (arrayDeque) {
                    arrayDeque.offer(exceptionCatchingInputStream);
                }
                if (ownsStream) {
                    recyclableBufferedInputStream.release();
                }
                return decode2;
        }
    }

    @Override // loading.ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
        int i = this.type;
        Object obj2 = this.decoder;
        switch (i) {
            case 0:
                return ((ResourceDecoder) obj2).handles(obj, options);
            case 1:
                // Type 1 accepts only Uris whose scheme is android.resource and refuses every
                // other scheme.
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                ((Downsampler) obj2).getClass();
                return true;
        }
    }

    /**
     * Takes the decoder first and extra second, which is the reverse of the two-argument
     * constructor's order. type must match the objects passed, or the casts in decode fail.
     */
    public MultiDecoder(Object obj, int i, Object obj2) {
        this.type = i;
        this.decoder = obj;
        this.extra = obj2;
    }
}
