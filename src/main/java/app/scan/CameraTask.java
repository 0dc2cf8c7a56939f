/*
 * Runs one camera job on the scan screen, chosen by action. Case 0 binds a preview and an
 * image-analysis use case to the activity's lifecycle and stores the resulting camera. Case 1 aims
 * a camera action at the centre of the viewfinder frame. Any other code closes the frame held in
 * activity.cameraSettings. Case 1 does nothing until case 0 has set activity.camera. ScanCallback2
 * posts case 1 after permissions are granted and case 2 after a successful save. Its analyzer,
 * created here with action 1, is what fills cameraSettings.
 */
package app.scan;

import android.util.Size;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.dalrilor.gate2.view.CameraFocusView;

import app.ui.binding.ActivityScanInboundBinding;

import java.util.ArrayList;

import u.e2_2;
import u.h0_2;
import u.l1_2;
import u.m1_2;
import u.q1_2;

import w.j0_2;
import w.m0_2;
import w.t0_2;
import w.v0_2;
import w.w0_2;

public final class CameraTask implements Runnable {
    public final int action;
    public final ScanInboundActivity activity;

    public CameraTask(ScanInboundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            int arg = this.action;
            ScanInboundActivity activity = this.activity;

            switch (arg) {
                case 0: {
                    z.b_2 cameraProviderFuture = activity.cameraProvider;
                    // get() blocks until the provider future completes. A failure from it reaches
                    // the catch below and is rethrown unchanged.
                    androidx.camera.lifecycle.c_2 cameraProvider = (androidx.camera.lifecycle.c_2) cameraProviderFuture.get();

                    // The same integer resources give the requested size for both the preview and
                    // the analysis use case, so the decoder sees frames of the shape the preview
                    // was set up for.
                    int width = activity.getContext().getResources().getInteger(R.integer.camera_width);
                    int height = activity.getContext().getResources().getInteger(R.integer.camera_height);

                    u.v_2 builder = new u.v_2(1);
                    Size imageSize = new Size(width, height);
                    w.c_2 targetResId = m0_2.q0;

                    t0_2 mutableConfig = builder.b;
                    mutableConfig.l(targetResId, imageSize);

                    w0_2 previewConfig = new w0_2(v0_2.a(mutableConfig));
                    m0_2.o(previewConfig);

                    q1_2 preview = new q1_2(previewConfig);
                    preview.o = q1_2.t;

                    d.u_2 selectorBuilder = new d.u_2(7);
                    selectorBuilder.y(1);
                    u.s_2 cameraSelector = selectorBuilder.o();

                    ActivityScanInboundBinding viewBinding = activity.binding;
                    // Preview output is drawn on the binding's previewView.
                    preview.C(viewBinding.previewView.getSurfaceProvider());

                    n.a_2 analysisBuilder = new n.a_2(2);
                    Size analysisReq = new Size(width, height);
                    t0_2 analysisMutableConfig = analysisBuilder.a;
                    analysisMutableConfig.l(targetResId, analysisReq);
                    analysisMutableConfig.l(j0_2.e, 1);
                    analysisMutableConfig.l(j0_2.b, 0);

                    j0_2 analysisConfigObj = new j0_2(v0_2.a(analysisMutableConfig));
                    m0_2.o(analysisConfigObj);

                    h0_2 imageAnalysis = new h0_2(analysisConfigObj);

                    ScanCallback2 analyzer = new ScanCallback2(activity, 1);
                    // Each analysed frame is delivered to ScanCallback2.b on activity.executor.
                    imageAnalysis.B(activity.executor, analyzer);

                    e2_2 useCaseGroupBuilder = new e2_2();

                    ArrayList useCases = useCaseGroupBuilder.a;
                    useCases.add(preview);
                    useCases.add(imageAnalysis);

                    // Preview and analysis are bound together with the activity as lifecycle
                    // owner. The returned camera is kept for case 1, which skips its work while
                    // this is null.
                    activity.camera = cameraProvider.a(activity, cameraSelector, useCaseGroupBuilder.a());
                    return;
                }

                case 1: {
                    ActivityScanInboundBinding viewBinding = activity.binding;
                    // Uses the centre of the on-screen scan frame in view coordinates. For
                    // example, a frame Rect(100, 400, 980, 1280) gives a centre of (540, 840),
                    // which the preview's metering point factory then maps into camera space.
                    float centerX = viewBinding.viewfinderView.getPreviewFrame().exactCenterX();

                    viewBinding = activity.binding;
                    float centerY = viewBinding.viewfinderView.getPreviewFrame().exactCenterY();

                    viewBinding = activity.binding;
                    m1_2 meteringPointFactory = viewBinding.previewView.getMeteringPointFactory();

                    l1_2 point = meteringPointFactory.a(centerX, centerY);

                    u.z_2 wrapper1 = new u.z_2(point);
                    u.z_2 wrapper2 = new u.z_2(wrapper1);

                    u.k_2 camera = activity.camera;
                    if (camera != null) {
                        // The action is started through the camera's control interface, and its
                        // completion listener runs on activity.executor.
                        camera.a().e(wrapper2).a(new o.h_2(4), activity.executor);

                        viewBinding = activity.binding;
                        CameraFocusView focusView = viewBinding.focusView;
                        // The focus indicator is drawn at the same centre as the metering point
                        // and animated only when a camera exists.
                        focusView.centerX = centerX;
                        focusView.centerY = centerY;
                        focusView.startAnimator();
                    }
                    return;
                }

                case 2: {
                    // cameraSettings holds the latest frame given to ScanCallback2.b. A frame on
                    // which a result was decoded is left open there, and closing it here lets the
                    // analysis pipeline go on. Nothing happens if no frame has arrived yet.
                    AutoCloseable cameraSettings = activity.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.close();
                    }
                    return;
                }

                default: {
                    AutoCloseable cameraSettings = activity.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.close();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from the future's get or from close, are rethrown
            // as they are rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)". The
        // method always throws and never returns.
        throw (T) thrown;
    }
}
