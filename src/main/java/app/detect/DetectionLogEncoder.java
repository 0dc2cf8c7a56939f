/*
 * Encoder for the inference common log event: the static block registers its field descriptors in
 * order, and encode checks the value before casting the context to EncodeContext.
 */
package app.detect;

import app.camera.AlertDialogBuilder;
import encoding.PackageLister;
import strings.StringUtil;
import support.LiveDataUtils;

public final class DetectionLogEncoder implements encoders.ValueEncoder {
    public static final DetectionLogEncoder INSTANCE = new DetectionLogEncoder();

    static {
        // Each chainField call links a new field, at its spec's position, onto the key returned by
        // the previous call, so detectorOptions, imageInfo and detectedFaces take positions 1 to 3
        // in that order.
        PackageLister inferenceCommonLogEvent = new PackageLister("inferenceCommonLogEvent");
        AlertDialogBuilder optionsSpec = new AlertDialogBuilder(6);
        optionsSpec.position = 1;
        PackageLister detectorOptions = LiveDataUtils.chainField(optionsSpec, inferenceCommonLogEvent, "detectorOptions");
        AlertDialogBuilder imageInfoSpec = new AlertDialogBuilder(6);
        imageInfoSpec.position = 2;
        PackageLister imageInfo = LiveDataUtils.chainField(imageInfoSpec, detectorOptions, "imageInfo");
        AlertDialogBuilder facesSpec = new AlertDialogBuilder(6);
        facesSpec.position = 3;
        PackageLister detectedFaces = LiveDataUtils.chainField(facesSpec, imageInfo, "detectedFaces");
        // Position 4 closes the chain after detectedFaces.
        AlertDialogBuilder closingSpec = new AlertDialogBuilder(6);
        closingSpec.position = 4;
        LiveDataUtils.finishField(closingSpec, detectedFaces);
    }

    @Override
    public final void encode(Object value, Object context) throws encoders.EncodeException {
        StringUtil.ensureValue(value);
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
