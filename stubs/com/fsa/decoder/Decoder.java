package com.fsa.decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vendor bar-code decoder (com.fsa.decoder.Decoder, a native library no registry
 * serves), with the members the app calls. It decodes for real by handing the grey (Y) plane to
 * ZXing: 1D bar codes (Code 128, Code 39, Code 93, EAN, UPC, ITF, Codabar) and QR codes, also
 * turned by 90 degrees, since parcels lie across the portrait preview.
 */
public class Decoder {
    private final List<Result> results = new ArrayList<>();
    private int width;
    private int height;

    public int FsaDecoderInit(int width, int height) {
        this.width = width;
        this.height = height;
        return 0;
    }

    public void FsaDecoderEnableSymbology(int symbology) {
    }

    public void FsaDecoderDisableSymbology(int symbology) {
    }

    public void FsaDecoderSetSearchMode(int mode) {
    }

    public void FsaDecoderSetSearchTimeout(int timeout) {
    }

    public void FsaDecoderSetDecodingTimeout(int timeout) {
    }

    public String FsaDecoderGetRevision() {
        return "zxing";
    }

    public void FsaDecoderDestory() {
        results.clear();
    }

    /** Decodes one code of a grey image into result (length 0 when none). */
    public int FsaDecoderProcessImage(byte[] grey, DecodeResult result, int width, int height) {
        int n = FsaDecoderProcessImageMultiBarcode(grey, width, height, 1);
        if (n > 0) {
            FsaDecoderGetMultiBarcodeResults(result, 0);
        } else {
            result.length = 0;
        }
        return n;
    }

    public void FsaDecoderGetDecodingResultBounds(DecoderResultBounds bounds) {
        FsaDecoderGetDecodingResultBoundsIndex(bounds, 0);
    }

    /** Decodes up to max codes of a grey image; returns how many were found. */
    public int FsaDecoderProcessImageMultiBarcode(byte[] grey, int width, int height, int max) {
        results.clear();
        if (grey == null || width <= 0 || height <= 0 || grey.length < width * height) {
            return 0;
        }
        decodeInto(new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false), false, width);
        if (results.isEmpty()) {
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = grey[y * width + x];
                }
            }
            decodeInto(new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false), true, height);
        }
        while (results.size() > max && max > 0) {
            results.remove(results.size() - 1);
        }
        return results.size();
    }

    public void FsaDecoderGetMultiBarcodeResults(DecodeResult result, int index) {
        byte[] text = results.get(index).getText().getBytes(StandardCharsets.UTF_8);
        result.byteBarcodeData = text;
        result.length = text.length;
    }

    public void FsaDecoderGetDecodingResultBoundsIndex(DecoderResultBounds bounds, int index) {
        ResultPoint[] points = results.get(index).getResultPoints();
        if (points == null || points.length == 0) {
            return;
        }
        ResultPoint p1 = points[0];
        ResultPoint p2 = points[Math.min(1, points.length - 1)];
        ResultPoint p3 = points[Math.min(2, points.length - 1)];
        ResultPoint p4 = points[points.length - 1];
        bounds.x1 = (int) p1.getX();
        bounds.y1 = (int) p1.getY();
        bounds.x2 = (int) p2.getX();
        bounds.y2 = (int) p2.getY();
        bounds.x3 = (int) p3.getX();
        bounds.y3 = (int) p3.getY();
        bounds.x4 = (int) p4.getX();
        bounds.y4 = (int) p4.getY();
    }

    private void decodeInto(LuminanceSource source, boolean turned, int turnedWidth) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.CODABAR);
        formats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            Result[] found = new GenericMultipleBarcodeReader(reader)
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
            for (Result r : found) {
                if (turned) {
                    // Points are in the turned image; map them back (x' = h-1-y, y' = x).
                    ResultPoint[] pts = r.getResultPoints();
                    if (pts != null) {
                        for (int i = 0; i < pts.length; i++) {
                            pts[i] = new ResultPoint(pts[i].getY(), turnedWidth - 1 - pts[i].getX());
                        }
                    }
                }
                results.add(r);
            }
        } catch (Exception notFound) {
            // nothing decoded in this orientation
        }
    }
}
