/*
 * Copies eleven text values from a GateWaybill into the detail screen's text views. setWaybill
 * sets bit 1 and invalidateAll sets bit 2. When either bit is set, executeBindings reads all
 * eleven values from the waybill once and writes every text view. Nothing is observed, so changes
 * made inside a GateWaybill after binding are not picked up on their own.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;

public final class WaybillDetailBindingImpl extends WaybillDetailBinding {
    /**
     * Slots 12 to 24 are views found by id. Slots 0 to 11 are the root and the bound text views,
     * whose tags the constructor clears after mapping.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    /**
     * These three bound text views have no field in the base class, so only this subclass holds
     * them.
     */
    public final TextView queryTimeView;
    public final TextView outBoundTimeView;
    public final TextView queryTypeView;

    static {
        viewsWithIds.put(R.id.logisticsCompanyIcon, 12);
        viewsWithIds.put(R.id.queryLayout, 13);
        viewsWithIds.put(R.id.outBoundLayout, 14);
        viewsWithIds.put(R.id.inBoundImageLayout, 15);
        viewsWithIds.put(R.id.inBoundImage, 16);
        viewsWithIds.put(R.id.outBoundImageLayout, 17);
        viewsWithIds.put(R.id.outBoundImage, 18);
        viewsWithIds.put(R.id.outBoundFaceImageLayout, 19);
        viewsWithIds.put(R.id.outBoundFaceImage, 20);
        viewsWithIds.put(R.id.buttonLayout, 21);
        viewsWithIds.put(R.id.outBoundButton, 22);
        viewsWithIds.put(R.id.faceRecordButton, 23);
        viewsWithIds.put(R.id.monitorFaceButton, 24);
    }

    public WaybillDetailBindingImpl(View root) {
        // Twenty-five slots, 0 to 24.
        this(root, mapBindings(null, root, 25, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private WaybillDetailBindingImpl(View root, Object[] bindings) {
        // Base parameters are taken by slot. queryLayout is the view with id buttonLayout and
        // queryContainer the one with id queryLayout. outBoundButton is slot 23 (id
        // faceRecordButton) and faceRecordButton is slot 22 (id outBoundButton). The bound text
        // views come from slots 1 to 8.
        super(null, root, (TextView) bindings[2], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[21],
                (Button) bindings[23], (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[1],
                (Button) bindings[24], (Button) bindings[22], (ImageView) bindings[20], (LinearLayout) bindings[19],
                (ImageView) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[14],
                (TextView) bindings[8], (LinearLayout) bindings[13], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[7]);
        ImageView logisticsCompanyIcon = (ImageView) bindings[12];
        this.billcodeView.setTag(null);
        this.statusView.setTag(null);
        this.queryType.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.queryTimeView = (TextView) bindings[9];
        this.queryTimeView.setTag(null);
        this.outBoundTimeView = (TextView) bindings[11];
        this.outBoundTimeView.setTag(null);
        this.queryTypeView = (TextView) bindings[10];
        this.queryTypeView.setTag(null);
        this.createTimeView.setTag(null);
        this.receiptPhoneView.setTag(null);
        this.remarkView.setTag(null);
        this.statusFormatView.setTag(null);
        this.scanTimeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2, so the first pass writes every text view even before a waybill is
        // set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyAnyFlags;
        String waybillCreateTimeFormat = null;
        String waybillQueryTimeFormat = null;
        String waybillBillcode = null;
        String waybillStatusFormat = null;
        String waybillReceiptPhone = null;
        String waybillOutBoundTimeFormat = null;
        String waybillRemark = null;
        String waybillLogisticsCompanyFormat = null;
        String waybillScanTimeFormat = null;
        String waybillQueryTypeFormat = null;
        String waybillBoxNo = null;
        synchronized (this) {
            dirtyAnyFlags = this.dirtyFlags;
            // Snapshot and reset happen under one lock, so a setWaybill during the pass leaves bit
            // 1 set for the next one.
            this.dirtyFlags = 0L;
        }
        final GateWaybill waybill = this.waybill;
        // Either bit leads here. After setWaybill the flags are 1, so 1 & 3 is 1 and all eleven
        // getters run.
        if ((dirtyAnyFlags & 3L) != 0L) {
            // A null waybill leaves every string null, so the writes below clear all eleven text
            // views.
            if (waybill != null) {
                // read waybill.createTimeFormat
                waybillCreateTimeFormat = waybill.getCreateTimeFormat();
                // read waybill.queryTimeFormat
                waybillQueryTimeFormat = waybill.getQueryTimeFormat();
                // read waybill.billcode
                waybillBillcode = waybill.getBillcode();
                // read waybill.statusFormat()
                waybillStatusFormat = waybill.statusFormat();
                // read waybill.receiptPhone
                waybillReceiptPhone = waybill.getReceiptPhone();
                // read waybill.outBoundTimeFormat
                waybillOutBoundTimeFormat = waybill.getOutBoundTimeFormat();
                // read waybill.remark
                waybillRemark = waybill.getRemark();
                // read waybill.logisticsCompanyFormat()
                waybillLogisticsCompanyFormat = waybill.logisticsCompanyFormat();
                // read waybill.scanTimeFormat
                waybillScanTimeFormat = waybill.getScanTimeFormat();
                // read waybill.queryTypeFormat
                waybillQueryTypeFormat = waybill.getQueryTypeFormat();
                // read waybill.boxNo
                waybillBoxNo = waybill.getBoxNo();
            }
        }
        if ((dirtyAnyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.billcodeView, waybillBillcode);
            // statusView shows the box number and queryType the logistics company text, while the
            // status text goes to statusFormatView.
            TextViewBindingAdapter.setText(this.statusView, waybillBoxNo);
            TextViewBindingAdapter.setText(this.queryType, waybillLogisticsCompanyFormat);
            TextViewBindingAdapter.setText(this.queryTypeView, waybillQueryTypeFormat);
            TextViewBindingAdapter.setText(this.outBoundTimeView, waybillOutBoundTimeFormat);
            TextViewBindingAdapter.setText(this.queryTimeView, waybillQueryTimeFormat);
            TextViewBindingAdapter.setText(this.createTimeView, waybillCreateTimeFormat);
            TextViewBindingAdapter.setText(this.receiptPhoneView, waybillReceiptPhone);
            TextViewBindingAdapter.setText(this.remarkView, waybillRemark);
            TextViewBindingAdapter.setText(this.statusFormatView, waybillStatusFormat);
            TextViewBindingAdapter.setText(this.scanTimeView, waybillScanTimeFormat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within the 3 mask, so a full rebind performs the same text writes as
            // setWaybill.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the waybill variable id is accepted. Other ids return false without touching state.
        if (variableId != com.dalrilor.gate2.BR.waybill) return false;
        setWaybill((GateWaybill) variable);
        return true;
    }

    public void setWaybill(GateWaybill waybill) {
        this.waybill = waybill;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that the waybill variable changed, then asks for a
        // rebind that runs executeBindings.
        notifyPropertyChanged(com.dalrilor.gate2.BR.waybill);
        super.requestRebind();
    }
}
