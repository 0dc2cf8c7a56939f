/*
 * Turns the last decoded scan frame into an outbound image and submits it. It converts the NV21
 * data to a bitmap and rotates it by the frame's rotation when that is nonzero. It writes a JPEG
 * under a random name in the app's external images directory and uploads it. It then starts the
 * retrofit call set up by RetrofitConfigurator mode 0, with a waybill holding only the id and
 * image URL.
 */
package app.scan2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.OssUploader;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import app.detect.CoroutineLaunchKt;

import kotlinx.coroutines.CoroutineScope;

import scan.barcode.DecodeResult2;

import app.camera2.CallbackDispatcher;

// 将扫码帧保存为出库图片，上传后提交出库
public final class SaveOutboundImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final OutboundViewModel viewModel;
    public final DecodeResult2 result;
    public final GateWaybill waybill;
    public final CallbackDispatcher callback;
    public SaveOutboundImageCoroutine(OutboundViewModel vm, DecodeResult2 r, GateWaybill g, CallbackDispatcher cb, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = vm; this.result = r; this.waybill = g; this.callback = cb;
    }
    /**
     * Each start builds a new instance that carries the same captured values and the given
     * continuation.
     */
    @Override public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SaveOutboundImageCoroutine(viewModel, result, waybill, callback, completion);
    }
    /**
     * Runs the body at once on the calling thread, resumed with Unit, and returns Unit without
     * suspending.
     */
    @Override public Object invoke(Object v1, Object v2) {
        SaveOutboundImageCoroutine coroutine = (SaveOutboundImageCoroutine) create((CoroutineScope) v1, (kotlin.coroutines.Continuation) v2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override public Object invokeSuspend(Object obj) {
        try {
            // If the resumed result carries a failure, it is rethrown before any work starts.
            kotlin.ResultKt.throwOnFailure(obj);
            final OutboundViewModel model = this.viewModel;
            Bitmap b = model.camera.nv21ToBitmap(this.result.data, this.result.width, this.result.height);
            int rotation = this.result.rotation;
            Bitmap bitmap = b;
            // A rotation of 0 keeps the bitmap as it is. For example, 90 turns a 640x480 frame
            // into a 480x640 bitmap, drawn with filtering.
            if (rotation != 0) {
                // rotate
                Log.i("nv21", "图片需要旋转 " + rotation);
                Matrix matrix = new Matrix();
                matrix.setRotate((float) rotation);
                int w = bitmap.getWidth(); int h = bitmap.getHeight();
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            }
            // The file gets a random UUID name in the same images directory that the photo button
            // uses.
            File file = new File(MyApplication.instance.getExternalFilesDir("images"), UUID.randomUUID().toString() + ".jpg");
            // The image is compressed as JPEG at quality 75 of 100, straight into a new stream on
            // that file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, new FileOutputStream(file));
            // The upload runs inside this body and returns the URL string stored as the outbound
            // image; a failure throws out of it.
            String outboundUrl = OssUploader.getInstance().uploadOutbound(file.toString());
            // The new waybill copies only the id from the queried record, so the request sends the
            // id and the image and nothing else.
            GateWaybill gateWaybill = new GateWaybill();
            GateWaybill original = this.waybill;
            gateWaybill.setId(original.getId());
            gateWaybill.setOutBoundImage(outboundUrl);
            CallbackDispatcher callbackDispatcher = this.callback;
            CoroutineLaunchKt.retrofit(model, new RetrofitConfigurator(0, model, gateWaybill, callbackDispatcher));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
