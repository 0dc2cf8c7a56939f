/*
 * Wires a capture graph from a camera configuration and an output size: an input node writes into
 * an image reader, the controller takes each image from it and passes it through an image sink
 * into two precheck blocks that share a cache store, whose frame processor hands results on to an
 * image-node configuration. Each ConsumerHolder is created empty, passed to the node that will
 * call it, and only later given its consumer, so nodes and holders can refer to one another
 * regardless of build order.
 */
package scan.capture;

import android.util.Size;
import android.view.Surface;

import app.camera.ConfigurableAdapter;
import app.camera2.CallbackDispatcherLibraryParts;
import app.detect.ServiceAdapter;

import packages.PackageLister;

import cache.CacheStore;

import common.MiscHelper;

import helpers.NavigationHelper;

import support.FrameAdapter;

import naming.NavNames;

import db.DbUtil;

import camera.ImageBuffer;
import camera.ImageReaderWrapper;
import camera.SurfaceSource;
import camera.Threading;

import config.CameraConfig;
import config.CameraInfo;
import config.CameraInfoProvider;

import executors.SerialExecutor;

import quirks.ExecutorQuirk;
import quirks.Quirks;

import cameraoptions.CameraOptions;

import consumers.ConsumerHolder;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CapturePipeline {
    public final CameraConfig cameraConfig;
    public final CameraInfo cameraInfo;
    public final ScanController captureNode;
    public final ImageNodeConfig imageNodeConfig;
    public final CacheStore frameProcessor;
    public final InputNode captureInput;

    public CapturePipeline(CameraConfig cameraConfig, Size captureSize) {
        okio.w_2.d();
        this.cameraConfig = cameraConfig;
        this.cameraInfo = CameraInfoProvider.from(cameraConfig).build();
        // Mode 0 gives the controller an empty stage-id set and no active stage, the state
        // onImageAvailable expects.
        this.captureNode = new ScanController(0);
        this.frameProcessor = new CacheStore(5, 0);
        ImageNodeConfig config = new ImageNodeConfig();

        // Falls back to Threading.defaultOptions() when the config has no executor; a null result
        // is rejected at once.
        Executor executor = (Executor) cameraConfig.get(CameraOptions.EXECUTOR, Threading.defaultOptions());
        Objects.requireNonNull(executor);
        config.executor = executor;
        executor = config.executor;
        // When the executor quirk is registered, the chosen executor is wrapped in a
        // SerialExecutor; otherwise it is used as is.
        if (Quirks.INSTANCE.get(ExecutorQuirk.class) != null) {
            config.executor = new SerialExecutor(executor);
        }
        config.handler = null;
        this.imageNodeConfig = config;
        config = this.imageNodeConfig;
        int format = cameraConfig.getFormat();

        ConsumerHolder stageCallback0 = new ConsumerHolder();
        ConsumerHolder stageCallback1 = new ConsumerHolder();
        this.captureInput = new InputNode(captureSize, format, stageCallback0, stageCallback1);

        boolean z = false;
        // The controller must have neither input nor reader yet, so wiring the same controller
        // twice fails this check.
        boolean z2 = this.captureNode.extras == null && this.captureNode.graph == null;
        DbUtil.checkState("CaptureNode does not support recreation yet.", z2);
        this.captureNode.extras = this.captureInput;
        ScanController captureNode = this.captureNode;
        InputNode captureInput = this.captureInput;
        int width = captureSize.getWidth();
        int height = captureSize.getHeight();
        final ImageReaderWrapper imageReader = new ImageReaderWrapper(width, height, format, 4);
        captureNode.graph = new ImageBuffer(imageReader);
        // The input node gets the reader's surfaceOut as its image sink, while the controller
        // holds the reader through the ImageBuffer.
        captureInput.imageSink = ((ImageReaderWrapper) imageReader).surfaceOut;

        Surface surface;
        surface = imageReader.getSurface();
        Objects.requireNonNull(surface);
        // The surface source must still be unset; z otherwise stays false and the check below
        // fails.
        if (captureInput.surfaceSource == null) {
            z = true;
        }
        DbUtil.checkState("The surface is already set.", z);
        captureInput.surfaceSource = new SurfaceSource(surface);
        ((ImageReaderWrapper) imageReader).setOnImageAvailableListener(new CallbackDispatcherLibraryParts(3, captureNode), Threading.callbackExecutor());

        // These holders went into InputNode empty above; filling them now binds stage callbacks 0
        // and 1 to the controller.
        stageCallback0.consumer = new StageCallback(0, captureNode);
        stageCallback1.consumer = new StageCallback(1, captureNode);

        ConsumerHolder precheckBlock0 = new ConsumerHolder();
        ConsumerHolder precheckBlock1 = new ConsumerHolder();
        captureNode.entries = new ImageSink(precheckBlock0, precheckBlock1, format);
        precheckBlock0.consumer = new PrecheckBlock(this.frameProcessor,0);
        precheckBlock1.consumer = new PrecheckBlock(this.frameProcessor,1);

        int cameraErrorCode2 = format;
        ConsumerHolder consumerHolder2 = new ConsumerHolder();

        // Frames leaving the processor go to stage callback 2, which is bound to the image-node
        // config, not the controller.
        this.frameProcessor.flow = new FrameProcessor(consumerHolder2,cameraErrorCode2);
        consumerHolder2.consumer = new StageCallback(2, config);

        config.firstNav = new NavigationHelper(4);
        config.secondNav = new NavigationHelper(3);

        config.serviceAdapter = new ServiceAdapter(3);
        config.primaryNames = new NavNames(2, null);
        config.frameAdapter = new FrameAdapter(3);
        config.secondaryNames = new NavNames(3, null);

        // A MiscHelper is added for format 35 or when a handler is present; a ConfigurableAdapter
        // only when a handler is present.
        if (format == 35 || (PackageLister) config.handler != null) {
            config.miscHelper = new MiscHelper(3);
        }
        PackageLister handler = (PackageLister) config.handler;
        if (handler != null) {
            config.configurable = new ConfigurableAdapter(5,handler);
        }
    }

}
