/*
 * Captures an activity and a scan record in a Kotlin lambda object; the arity 3 passed to super is
 * the parameter count the Kotlin runtime reports for it.
 */
package app.scan3;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

public final class ScanRecordLambda extends kotlin.jvm.internal.Lambda implements kotlin.Function {
    public final NewScanInboundActivity activity;
    public final ScanRecord record;

    public ScanRecordLambda(NewScanInboundActivity newScanInboundActivity, ScanRecord scanRecord) {
        super(3);
        this.activity = newScanInboundActivity;
        this.record = scanRecord;
    }
}
