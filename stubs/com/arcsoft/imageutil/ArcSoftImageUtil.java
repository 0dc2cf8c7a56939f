package com.arcsoft.imageutil;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Stand-in for ArcSoft's native image utility (com.arcsoft.imageutil, not served by any registry),
 * with the members the app calls, done in plain Java on NV21 data: make a buffer, crop a region,
 * convert to a Bitmap. The methods return 0 on success like the original's error codes.
 */
public final class ArcSoftImageUtil {
    private ArcSoftImageUtil() {
    }

    public static byte[] createImageData(int width, int height, ArcSoftImageFormat format) {
        return new byte[width * height * 3 / 2];
    }

    /** Crops rect out of an NV21 image (rect edges should be even, as the callers align them to 4). */
    public static int cropImage(byte[] src, byte[] dst, int width, int height, Rect rect, ArcSoftImageFormat format) {
        int cw = rect.width();
        int ch = rect.height();
        if (rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height || dst.length < cw * ch * 3 / 2) {
            return 2;
        }
        for (int y = 0; y < ch; y++) {
            System.arraycopy(src, (rect.top + y) * width + rect.left, dst, y * cw, cw);
        }
        int srcUv = width * height;
        int dstUv = cw * ch;
        int left = rect.left & ~1;
        for (int y = 0; y < ch / 2; y++) {
            System.arraycopy(src, srcUv + (rect.top / 2 + y) * width + left, dst, dstUv + y * cw, cw);
        }
        return 0;
    }

    /** Converts an NV21 image into bitmap (ARGB_8888, of the image's size). */
    public static int imageDataToBitmap(byte[] nv21, Bitmap bitmap, ArcSoftImageFormat format) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return 2;
        }
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++) {
                int y = (0xff & nv21[j * width + i]) - 16;
                if (y < 0) {
                    y = 0;
                }
                if ((i & 1) == 0) {
                    v = (0xff & nv21[uvp++]) - 128;
                    u = (0xff & nv21[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = y1192 + 1634 * v;
                int g = y1192 - 833 * v - 400 * u;
                int b = y1192 + 2066 * u;
                r = Math.max(0, Math.min(r, 262143));
                g = Math.max(0, Math.min(g, 262143));
                b = Math.max(0, Math.min(b, 262143));
                argb[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        bitmap.setPixels(argb, 0, width, 0, 0, width, height);
        return 0;
    }
}
