/*
 * Wraps a native barcode decoder for camera frames. init creates and configures the decoder for
 * one frame size, and each frame is then optionally reduced by YUVHelper, decoded, and reported to
 * the listener with corners mapped by LabeledBounds. Single-code decoding reports through
 * ondDecoderHelpListener. Multi-code decoding reports through ondMultiBarcodeListener, either
 * directly or after a DecoderProcessByteBarcode is posted through mHandler, and both paths share
 * barcodeList, localArrayList and decRes. checkBarcodePointArea keeps recent bounds so that a code
 * is reported only when it is seen again near the same place, and destroy releases the decoder and
 * drops queued frames.
 */
package zentano.decoder;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fsa.decoder.DecodeResult;
import com.fsa.decoder.Decoder;
import com.fsa.decoder.DecoderResultBounds;

import java.util.ArrayList;
import java.util.List;

public class DecoderHelper {
    /**
     * The value that mHandler's callback compares with message.what. It is assigned after the
     * Handler is built, and that order works because the callback reads it only when a message
     * arrives.
     */
    private final int START_DECODER;
    private final int mixAreaValue;
    /**
     * Bounds of every nonempty multi-code result from the latest frame. Unlike barcodeList it is
     * not filtered by checkBarcodePointArea, so the two lists can differ in size.
     */
    ArrayList localArrayList;
    List<String> barcodeList;
    /**
     * History of bounds from earlier results, compared and trimmed only by checkBarcodePointArea.
     */
    List<LabeledBounds> codeInfoPointArrayList;

    /**
     * ondMultiBarcodeListener receives the live barcodeList and localArrayList, which are cleared
     * by the next multi-code decode. It receives three nulls when no result passed the position
     * check.
     */
    public interface DecoderHelperListenser {
        void ondDecoderHelpListener(String data, LabeledBounds bounds);
        void ondMultiBarcodeListener(List<String> barcode, List<LabeledBounds> codeInfoPointArrayList, byte[] k);
    }
    public interface DecoderHelperScanCode {
        void onScanCode(String s1, String s2);
    }
    private static final String TAG = "DecoderHelper";
    /**
     * Both timeouts reach the decoder only inside init, so calling their setters later has no
     * effect until init runs again.
     */
    private int decodingTimeout = 100;
    private DecoderHelperListenser decoderHelperListenser;
    private DecoderHelperScanCode decoderHelperScanCode;
    private String barcodeData;
    private DecodeResult decRes;
    private Decoder mDecoder;
    private int imageHeight;
    private int imageWidth;
    /**
     * isMirror and prewAngle change only how corners are mapped in LabeledBounds; the mirror
     * arguments of the decode methods are what flip the pixels.
     */
    private boolean isMirror = false;
    private int prewAngle = 0;
    private int searchTimeou = 60;
    private Handler mHandler;


    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, so its Handler
     * binds to the Looper of the thread making that first call.
     */
    public static class SingleHolder {
        private static final DecoderHelper INSTANCE = new DecoderHelper();

        private SingleHolder() {
        }
    }

    public DecoderHelper() {
        // Handler(Callback) binds to the constructing thread's Looper and throws if that thread
        // has none, so queued frames are decoded on that thread.
        this.mHandler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message message) {
                if (message.what == START_DECODER) {
                    DecoderProcessByteBarcode decoderProcessByteBarcode = (DecoderProcessByteBarcode) message.obj;
                    // paramBoolean2 is always false when queued, so frames that go through the
                    // queue are never pixel-mirrored.
                    FsaDecoderProcessImageMultiBarcode(decoderProcessByteBarcode.getParamArrayOfByte(), decoderProcessByteBarcode.isParamBoolean1(), decoderProcessByteBarcode.isParamBoolean2(), decoderProcessByteBarcode.getParamInt());
                    return true;
                }
                return false;
            }
        });
        START_DECODER = 100;
        mixAreaValue = 10;
        barcodeList = new ArrayList();
        localArrayList = new ArrayList();
        codeInfoPointArrayList = new ArrayList();
    }

    public static DecoderHelper getInstance() {
        return SingleHolder.INSTANCE;
    }

    public void FsaDecoderProcessImage(byte[] data, boolean isGray) {
        this.FsaDecoderProcessImage(data, isGray, false);
    }

    /**
     * Queues the frame instead of decoding it now. Only the array reference is stored, so any
     * writes to it before the handler runs are seen by the decoder.
     */
    public void FsaDecoderProcessImageMultiBarcode(byte[] data, boolean isGray, int i) {
        DecoderProcessByteBarcode decoderProcessByteBarcode = new DecoderProcessByteBarcode();
        decoderProcessByteBarcode.setParamArrayOfByte(data);
        decoderProcessByteBarcode.setParamBoolean1(isGray);
        decoderProcessByteBarcode.setParamBoolean2(false);
        decoderProcessByteBarcode.setParamInt(i);
        Message message = new Message();
        message.what = this.START_DECODER;
        message.obj = decoderProcessByteBarcode;
        this.mHandler.sendMessage(message);
    }

    /**
     * Decodes a single code. init must have run first because mDecoder and decRes are used
     * directly. On success the listener gets the text and its bounds; on failure it gets "failed"
     * and an all-zero LabeledBounds.
     */
    public void FsaDecoderProcessImage(byte[] data, boolean isGray, boolean mirror) {
        if (!isGray) {
            // The native helper gets the same array that is decoded next, along with the size set
            // by init or setSize.
            YUVHelper.YUVExtractY(data, this.imageWidth, this.imageHeight);
        }

        if (mirror) {
            YUVHelper.Mirror(data, this.imageWidth, this.imageHeight);
        }

        // The decoder writes into the shared decRes, and a length above zero means a code was
        // read.
        this.mDecoder.FsaDecoderProcessImage(data, this.decRes, this.imageWidth, this.imageHeight);
        if (this.decRes.length > 0) {
            DecoderResultBounds decoderResultBounds = new DecoderResultBounds();
            this.mDecoder.FsaDecoderGetDecodingResultBounds(decoderResultBounds);
            // Converts the bytes to text using the platform default charset.
            this.barcodeData = new String(this.decRes.byteBarcodeData, 0, this.decRes.length);
            LabeledBounds labeledBounds = new LabeledBounds(decoderResultBounds, this.imageWidth, this.imageHeight, this.prewAngle, this.isMirror);
            if (this.decoderHelperListenser != null) {
                this.decoderHelperListenser.ondDecoderHelpListener(this.barcodeData, labeledBounds);
            }
        } else {
            this.barcodeData = new String("failed");
            if (this.decoderHelperListenser != null) {
                this.decoderHelperListenser.ondDecoderHelpListener(this.barcodeData, new LabeledBounds());
            }
        }
    }

    /**
     * Runs the same steps as the queued variant but also returns a copy of the accepted texts. It
     * returns null when there is no decoder, when no result passes checkBarcodePointArea, or when
     * any exception is caught.
     */
    public List<String> FsaDecoderProcessImageMultiBarcodeSync(byte[] data, boolean isGray, boolean mirror, int i) {
        try {
            if (!isGray) {
                YUVHelper.YUVExtractY(data, this.imageWidth, this.imageHeight);
            }
            if (mirror) {
                YUVHelper.Mirror(data, this.imageWidth, this.imageHeight);
            }
            if (this.mDecoder == null) {
                return null;
            }
            // j is the result count. Each result is then fetched by index into decRes and into a
            // fresh bounds object.
            int j = this.mDecoder.FsaDecoderProcessImageMultiBarcode(data, this.imageWidth, this.imageHeight, i);
            this.barcodeList.clear();
            this.localArrayList.clear();
            int m = 0;
            while (m < j) {
                this.mDecoder.FsaDecoderGetMultiBarcodeResults(this.decRes, m);
                DecoderResultBounds decoderResultBounds = new DecoderResultBounds();
                this.mDecoder.FsaDecoderGetDecodingResultBoundsIndex(decoderResultBounds, m);
        LabeledBounds labeledBounds;
                if (this.decRes.length > 0) {
                    this.barcodeData = new String(this.decRes.byteBarcodeData, 0, this.decRes.length);
                    labeledBounds = new LabeledBounds(decoderResultBounds, this.imageWidth, this.imageHeight, this.prewAngle, this.isMirror);
                    // A text is kept only if its bounds are close to a position seen on an earlier
                    // call. Its bounds are added to localArrayList either way.
                    if (checkBarcodePointArea(labeledBounds)) {
                        this.barcodeList.add(this.barcodeData);
                    }
                    this.localArrayList.add(labeledBounds);
                }
                m++;
            }
            if (this.barcodeList.size() == 0) {
                // The listener is called without a null check, so an unset listener ends in the
                // catch below.
                this.decoderHelperListenser.ondMultiBarcodeListener(null, null,null);
            } else {
                this.decoderHelperListenser.ondMultiBarcodeListener(this.barcodeList, this.localArrayList, data);
                // Returns a copy because barcodeList is cleared by the next decode.
                return new ArrayList(this.barcodeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Target of the handler callback. It follows the same steps as the Sync variant but reports
     * only through the listener.
     */
    public void FsaDecoderProcessImageMultiBarcode(byte[] data, boolean isGray, boolean mirror, int i) {
        try {
            if (!isGray) {
                YUVHelper.YUVExtractY(data, this.imageWidth, this.imageHeight);
            }
            if (mirror) {
                YUVHelper.Mirror(data, this.imageWidth, this.imageHeight);
            }
            if (this.mDecoder == null) {
                return;
            }
            int j = this.mDecoder.FsaDecoderProcessImageMultiBarcode(data, this.imageWidth, this.imageHeight, i);
            this.barcodeList.clear();
            this.localArrayList.clear();
            int m = 0;
            while (m < j) {
                this.mDecoder.FsaDecoderGetMultiBarcodeResults(this.decRes, m);
                DecoderResultBounds decoderResultBounds = new DecoderResultBounds();
                this.mDecoder.FsaDecoderGetDecodingResultBoundsIndex(decoderResultBounds, m);
        LabeledBounds labeledBounds;
                if (this.decRes.length > 0) {
                    this.barcodeData = new String(this.decRes.byteBarcodeData, 0, this.decRes.length);
                    labeledBounds = new LabeledBounds(decoderResultBounds, this.imageWidth, this.imageHeight, this.prewAngle, this.isMirror);
                    if (checkBarcodePointArea(labeledBounds)) {
                        this.barcodeList.add(this.barcodeData);
                    }
                    this.localArrayList.add(labeledBounds);
                }
                m++;
            }
            if (this.barcodeList.size() == 0) {
                this.decoderHelperListenser.ondMultiBarcodeListener(null, null,null);
            } else {
                this.decoderHelperListenser.ondMultiBarcodeListener(this.barcodeList, this.localArrayList, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when corners 1 and 4 each lie within 10 px on both axes of some stored bounds.
     * Example: stored (100,50)/(200,150) and new (105,48)/(209,151) give differences 5,2,9,1, so
     * it matches. On a miss the new bounds are stored and false is returned.
     */
    public boolean checkBarcodePointArea(LabeledBounds bounds) {
        if (this.codeInfoPointArrayList.size() > 0) {
            for (LabeledBounds bounds2 : this.codeInfoPointArrayList) {
                int x1 = Math.abs(bounds2.x1 - bounds.x1);
                int y1 = Math.abs(bounds2.y1 - bounds.y1);
                int x4 = Math.abs(bounds2.x4 - bounds.x4);
                int y4 = Math.abs(bounds2.y4 - bounds.y4);
                if (x1 <= 10 && y1 <= 10 && x4 <= 10 && y4 <= 10) {
                    // Clearing on a match means the next sighting must rebuild the history before
                    // it is accepted again.
                    this.codeInfoPointArrayList.clear();
                    return true;
                }
            }
        }
        // The history is emptied once it holds more than 30 entries, so at most 31 are ever
        // compared.
        if (this.codeInfoPointArrayList.size() > 30) {
            this.codeInfoPointArrayList.clear();
        }
        this.codeInfoPointArrayList.add(bounds);
        return false;
    }

    /**
     * The listener is cleared only when a decoder exists. Pending handler messages are dropped, so
     * queued frames are never decoded, and init is needed before decoding again.
     */
    public void destroy() {
        if (this.mDecoder != null) {
            this.decoderHelperListenser = null;
            this.mDecoder.FsaDecoderDestory();
            this.mDecoder = null;
            this.decRes = null;
        }
        if (this.mHandler != null) {
            this.mHandler.removeCallbacksAndMessages(null);
        }
    }

    public int getDecodingTimeout() {
        return this.decodingTimeout;
    }

    public int getPrewAngle() {
        return this.prewAngle;
    }

    public String getRevsion() {
        // Requires init, since mDecoder is used directly.
        return this.mDecoder.FsaDecoderGetRevision();
    }

    public int getSearchTimeou() {
        return this.searchTimeou;
    }

    /**
     * Replaces any earlier decoder and result object, stores the frame size, and applies the
     * symbology, search-mode and timeout settings from the current fields.
     */
    public boolean init(int width, int height) {
        Log.e(TAG, "init barcode");
        this.decRes = new DecodeResult();
        this.mDecoder = new Decoder();
        this.mDecoder.FsaDecoderInit(width, height);
        this.imageWidth = width;
        this.imageHeight = height;
        this.mDecoder.FsaDecoderEnableSymbology(3);
        this.mDecoder.FsaDecoderEnableSymbology(4);
        this.mDecoder.FsaDecoderEnableSymbology(6);
        this.mDecoder.FsaDecoderDisableSymbology(17);
        this.mDecoder.FsaDecoderSetSearchMode(0);
        this.mDecoder.FsaDecoderSetSearchTimeout(this.searchTimeou);
        this.mDecoder.FsaDecoderSetDecodingTimeout(this.decodingTimeout);
        return true;
    }

    public void setDecoderHelperListenser(DecoderHelperListenser listenser) {
        this.decoderHelperListenser = listenser;
    }

    public void setDecoderHelperScanCode(DecoderHelperScanCode decoderHelperScanCode) {
        this.decoderHelperScanCode = decoderHelperScanCode;
    }

    public void setDecodingTimeout(int timeout) {
        this.decodingTimeout = timeout;
    }

    public void setMirror(boolean mirror) {
        this.isMirror = mirror;
    }

    public void setPrewAngle(int prewAngle) {
        this.prewAngle = prewAngle;
    }

    public void setSearchTimeou(int searchT) {
        this.searchTimeou = searchT;
    }

    /**
     * Changes only the size used by the pixel helpers and the corner mapping; the native decoder
     * keeps the size given to init.
     */
    public void setSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }
}
