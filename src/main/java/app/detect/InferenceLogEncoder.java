/*
 * Encoder for a log event key: the static block registers its field descriptors in order, and
 * encode checks the value before casting the context to EncodeContext.
 */
package app.detect;

import app.camera.AlertDialogBuilder;
import encoding.PackageLister;
import strings.StringUtil;
import support.LiveDataUtils;

public final class InferenceLogEncoder implements encoders.ValueEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        // eventCount is chained onto logEventKey at position 1, inferenceDurationStats onto that
        // at position 2, and finishField closes the chain at position 3; reordering the calls
        // changes which key each field links to.
        PackageLister logEventKey = new PackageLister("logEventKey");
        AlertDialogBuilder eventCountSpec = new AlertDialogBuilder(6);
        eventCountSpec.position = 1;
        PackageLister eventCountKey = LiveDataUtils.chainField(eventCountSpec, logEventKey, "eventCount");
        AlertDialogBuilder durationSpec = new AlertDialogBuilder(6);
        durationSpec.position = 2;
        PackageLister inferenceDurationStats = LiveDataUtils.chainField(durationSpec, eventCountKey, "inferenceDurationStats");
        AlertDialogBuilder closingSpec = new AlertDialogBuilder(6);
        closingSpec.position = 3;
        LiveDataUtils.finishField(closingSpec, inferenceDurationStats);
    }

    @Override
    public final void encode(Object value, Object context) throws encoders.EncodeException {
        StringUtil.ensureValue(value);
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw null;
    }
}
