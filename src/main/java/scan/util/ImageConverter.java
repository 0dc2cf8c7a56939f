package scan.util;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Turns a camera frame (YUV_420_888, as ImageAnalysis delivers it) into one NV21 byte array:
 * the Y plane, then V and U interleaved, which the decoders and the image utility expect.
 */
public final class ImageConverter {
    private ImageConverter() {
    }

    public static byte[] toNv21Bytes(ImageProxy frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        ImageProxy.PlaneProxy[] planes = frame.getPlanes();
        byte[] nv21 = new byte[width * height * 3 / 2];
        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            yBuffer.position(row * yRowStride);
            yBuffer.get(nv21, pos, width);
            pos += width;
        }
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = vBuffer.get(index);
                nv21[pos++] = uBuffer.get(index);
            }
        }
        return nv21;
    }
}
