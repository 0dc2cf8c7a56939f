/*
 * Serves the image loader with two steps over the same input. b reads the image header with the
 * parser list in downsampler.b and reports true only for ANIMATED_WEBP. a turns the input into an
 * ImageDecoder.Source and passes it, with the requested width, height and options, to the static
 * f_2.s. inputType is fixed at construction and decides the cast in both methods, so input of the
 * other type fails with ClassCastException.
 */
package app.image2;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import app.camera.ConfigurableAdapter;

import e6.m_2;
import e6.o_2;

import fe.f_2;

import g6.f0_2;

import h6.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Decodes animated images through ImageDecoder; input type 0 reads a ByteBuffer, any other an InputStream.
 */
public final class ImageDecoderAdapter implements o_2 {

    public final int inputType;
    public final f_2 downsampler;

    public ImageDecoderAdapter(f_2 downsampler, int inputType) {
        this.inputType = inputType;
        this.downsampler = downsampler;
    }

    @Override
    public final f0_2 a(Object input, int width, int height, m_2 options) throws IOException {
        ImageDecoder.Source source;
        int inputType = this.inputType;
        f_2 downsampler = this.downsampler;
        switch (inputType) {
            case 0:
                ByteBuffer buffer = (ByteBuffer) input;
                source = ImageDecoder.createSource(buffer);
                // getClass throws NullPointerException when downsampler is null, even though f_2.s
                // is static and is not given it.
                downsampler.getClass();
                return f_2.s(source, width, height, options);
            default:
                InputStream stream = (InputStream) input;
                // The stream is first read through z6.b_2.b, and the ByteBuffer that comes back is
                // what ImageDecoder wraps.
                ByteBuffer byteBuffer = z6.b_2.b(stream);
                source = ImageDecoder.createSource(byteBuffer);
                downsampler.getClass();
                return f_2.s(source, width, height, options);
        }
    }

    @Override
    public final boolean b(Object input, m_2 options) throws IOException {
        int inputType = this.inputType;
        f_2 downsampler = this.downsampler;
        boolean animated = false;
        switch (inputType) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) input;
                List parsers = (List) downsampler.b;
                ImageHeaderParser.ImageType type =
                        buffer == null ?
                                ImageHeaderParser.ImageType.UNKNOWN :
                                v3.a_2.v(
                                        parsers,
                                        new ConfigurableAdapter(25, buffer));
                if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP)
                    animated = true;
                break;
            }
            default: {
                InputStream stream = (InputStream) input;
                List parsers = (List) downsampler.b;
                h_2 arrayPool = (h_2) downsampler.c;
                // The stream path also takes the array pool from downsampler.c. Any other header
                // type, such as a still WebP, leaves animated false.
                ImageHeaderParser.ImageType type = v3.a_2.u(arrayPool, stream, parsers);
                if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP)
                    animated = true;
                break;
            }
        }
        return animated;

    }

}
