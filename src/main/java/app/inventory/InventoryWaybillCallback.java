package app.inventory;

import android.content.Context;

import agreement.ApiResponseHandler;

import androidx.lifecycle.e0_2;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.inventory.InventoryActivity;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.m_2;

import scan.barcode.DecodeResult2;

import app.ui.binding.ScanBaseBinding;

import hc.l_2;

import util.collections.i_2;

import kb.c_2;

import app.image.o_2;

import u4.e_2;

import xb.j_2;

public final class InventoryWaybillCallback extends i_2 implements l_2 {

    public final int type;
    public final InventoryActivity activity;

    public InventoryWaybillCallback(InventoryActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    // type 0 handles a decoded scan; any other type shows the loaded waybill
    @Override
    public final Object g(Object data) {
        j_2 unit = j_2.a;
        int type = this.type;
        InventoryActivity activity = this.activity;
        switch (type) {
            case 0: {
                DecodeResult2 it = (DecodeResult2) data;
                int defaultIndex = InventoryActivity.DEFAULT_INDEX;
                InventoryViewModel viewModel = activity.getViewModel();
                e0_2 waybillLiveData = viewModel.waybillLiveData;
                // Clears the current waybill value before the query starts, so the old result is
                // not kept while the new bill code is looked up.
                waybillLiveData.j(null);
                e_2.i(it);
                GateWaybill gateWaybill = new GateWaybill();
                // The decoded scan text is used as the bill code for the query.
                gateWaybill.setBillcode(it.text);
                jb.b_2 observable = activity.api
                        .queryWaybill(gateWaybill, 1, 1)
                        .d(vb.e_2.a)
                        .a(c_2.a());
                Context context = activity.getContext();
                ApiResponseHandler observer = new ApiResponseHandler((Object) activity, context, 4);
                observable.b(observer);
                return unit;
            }
            default: {
                GateWaybill gateWaybill = (GateWaybill) data;
                String status;
                // A null waybill hides the whole details page rather than showing empty fields.
                if (gateWaybill == null) {
                    ScanBaseBinding binding = activity.binding;
                    // The binding must be set before this callback runs. If it is not, e_2.p is
                    // called, and throw null then raises a NullPointerException.
                    if (binding == null) {
                        e_2.p("binding");
                        throw null;
                    }
                    binding.pageLayout.setVisibility(8);
                } else {

                    ScanBaseBinding binding = activity.binding;
                    if (binding == null) {
                        e_2.p("binding");
                        throw null;
                    }
                    binding.barcode.setText(gateWaybill.getBillcode());
                    binding.boxNo.setText(gateWaybill.getBoxNo());
                    binding.phone.setText(gateWaybill.getReceiptPhone());
                    Integer waybillStatus = gateWaybill.getWaybillStatus();
                    ScanBaseBinding binding2;
                    // Status 0 uses the accent colour, 1 uses colorOnPrimary and 2 uses
                    // textColorHint. A null or any other value shows an empty label in
                    // colorOnPrimary.
                    if  (waybillStatus == null || waybillStatus.intValue() != 0) {
                        if (waybillStatus == null || waybillStatus.intValue() != 1) {
                            if (waybillStatus == null || waybillStatus.intValue() != 2) {
                                binding2 = activity.binding;
                                if (binding2 == null) {
                                    e_2.p("binding");
                                    throw null;
                                }
                                int colorOnPrimary = activity.colorOnPrimary;
                                binding2.packageStatus.setTextColor(colorOnPrimary);
                                status = "";
                            } else {
                                binding2 = activity.binding;
                                if (binding2 == null) {
                                    e_2.p("binding");
                                    throw null;
                                }
                                int textColorHint = activity.textColorHint;
                                binding2.packageStatus.setTextColor(textColorHint);
                                status = "已退件";
                            }
                        } else {
                            binding2 = activity.binding;
                            if (binding2 == null) {
                                e_2.p("binding");
                                throw null;
                            }
                            int colorOnPrimary = activity.colorOnPrimary;
                            binding2.packageStatus.setTextColor(colorOnPrimary);
                            status = "已出库";
                        }
                    } else {
                        binding2 = activity.binding;
                        if (binding2 == null) {
                            e_2.p("binding");
                            throw null;
                        }
                        int accentColor = activity.accentColor;
                        binding2.packageStatus.setTextColor(accentColor);
                        status = "未出库";
                    }
                    // Every branch above assigns binding2 and status, so the label is always set
                    // here.
                    binding2.packageStatus.setText(status);
                    ScanBaseBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        e_2.p("binding");
                        throw null;
                    }
                    // The page becomes visible (0 is View.VISIBLE, 8 is View.GONE) only after all
                    // fields and the status are filled.
                    binding3.pageLayout.setVisibility(0);
                    m_2 request = (m_2) com.bumptech.glide.b_2.d(activity.getContext())
                            .m(OssUploader.buildImageUrl(gateWaybill.getInBoundImage()))
                            .j(R.drawable.ic_action_picture)
                            .e();
                    // getClass() throws NullPointerException if the request is null.
                    request.getClass();
                    m_2 requestBase = (m_2) request
                            .l(o_2.b, new n6.i_2(), true);
                    ScanBaseBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        e_2.p("binding");
                        throw null;
                    }
                    requestBase.z(binding4.image);
                }
                return unit;
            }
        }
    }

}
