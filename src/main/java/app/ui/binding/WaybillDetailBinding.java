/*
 * Holds the views of a waybill detail screen and the GateWaybill they show. These are text views
 * for bill code, status, times, phone and remark; image panes with containers for inbound,
 * outbound and outbound face photos; and three buttons. WaybillDetailBindingImpl supplies the
 * views from the layout and copies the waybill's text values into them on each binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrilor.gate2.bean.GateWaybill;

public abstract class WaybillDetailBinding extends androidx.databinding.ViewDataBinding {
    public final TextView billcodeView;
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    public final androidx.constraintlayout.widget.ConstraintLayout queryLayout;
    public final Button outBoundButton;
    public final ImageView inBoundImage;
    public final LinearLayout inBoundImageLayout;
    public final TextView queryType;
    public final Button monitorFaceButton;
    public final Button faceRecordButton;
    public final ImageView outBoundFaceImage;
    public final LinearLayout outBoundFaceImageLayout;
    public final ImageView outBoundImage;
    public final LinearLayout outBoundImageLayout;
    public final LinearLayout outBoundLayout;
    public final TextView createTimeView;
    public final LinearLayout queryContainer;
    public final TextView receiptPhoneView;
    public final TextView remarkView;
    public final TextView statusFormatView;
    public final TextView scanTimeView;
    /**
     * The displayed waybill. Set it through the subclass's setWaybill, since assigning the field
     * alone marks nothing dirty and the views keep their old text.
     */
    public GateWaybill waybill;
    /**
     * Takes the twenty views in the same order as the fields above.
     */
    public WaybillDetailBinding(Object bindingComponent, View root, TextView billcodeView1, androidx.appcompat.widget.AppCompatTextView statusView2, androidx.constraintlayout.widget.ConstraintLayout queryLayout3, Button outBoundButton4, ImageView inBoundImage5, LinearLayout inBoundImageLayout6, TextView queryType7, Button monitorFaceButton8, Button faceRecordButton9, ImageView outBoundFaceImage10, LinearLayout outBoundFaceImageLayout11, ImageView outBoundImage12, LinearLayout outBoundImageLayout13, LinearLayout outBoundLayout14, TextView createTimeView15, LinearLayout queryContainer16, TextView receiptPhoneView17, TextView remarkView18, TextView statusFormatView19, TextView scanTimeView20) {
        // Zero observable slots: the waybill is read but not observed, so edits inside it appear
        // only after another setWaybill or invalidateAll.
        super(bindingComponent, root, 0);
        this.billcodeView = billcodeView1;
        this.statusView = statusView2;
        this.queryLayout = queryLayout3;
        this.outBoundButton = outBoundButton4;
        this.inBoundImage = inBoundImage5;
        this.inBoundImageLayout = inBoundImageLayout6;
        this.queryType = queryType7;
        this.monitorFaceButton = monitorFaceButton8;
        this.faceRecordButton = faceRecordButton9;
        this.outBoundFaceImage = outBoundFaceImage10;
        this.outBoundFaceImageLayout = outBoundFaceImageLayout11;
        this.outBoundImage = outBoundImage12;
        this.outBoundImageLayout = outBoundImageLayout13;
        this.outBoundLayout = outBoundLayout14;
        this.createTimeView = createTimeView15;
        this.queryContainer = queryContainer16;
        this.receiptPhoneView = receiptPhoneView17;
        this.remarkView = remarkView18;
        this.statusFormatView = statusFormatView19;
        this.scanTimeView = scanTimeView20;
    }
}
