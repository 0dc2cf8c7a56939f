/*
 * Click handlers for the waybill detail screen, chosen by mode. Modes 0 to 2 copy the bill code,
 * box number or phone suffix to the clipboard, each with its own message. Mode 3 opens the scan
 * outbound screen for a result, mode 4 opens face outbound with the waybill as JSON, and mode 5
 * opens the blacklist screen with the current face. Modes 6, 7 and default show the inbound,
 * outbound and outbound face images. Every branch except mode 5 throws an uninitialized-property
 * exception if the activity field it reads is still null.
 */
package app.waybill.query;

import android.content.Intent;
import android.view.View;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.google.gson.Gson;

import json.GsonProvider;
import utils.BundleUtils;

public final class WaybillDetailClickListener implements View.OnClickListener {
    /**
     * Source of the waybill, its JSON string, the result launcher and the face view model.
     */
    public final WaybillDetailActivity activity;

    public WaybillDetailClickListener(WaybillDetailActivity waybillDetailActivity, int i) {
        this.mode = i;
        this.activity = waybillDetailActivity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int initialStatus = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                GateWaybill gateWaybill = this.activity.gateWaybill;
                // A null waybill means the screen has not set it yet; the helper throws, so the
                // throw null after it is never reached.
                if (gateWaybill == null) {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
                String billcode = gateWaybill.getBillcode();
                // Throws if the bill code is null instead of copying nothing.
                BundleUtils.checkNotNullExpressionValue(billcode, "getBillcode(...)");
                this.activity.copyToClipboard(billcode, "单号已复制");
                return;
            case 1:
                int initialStatus2 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                GateWaybill gateWaybill2 = this.activity.gateWaybill;
                if (gateWaybill2 == null) {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
                String boxNo = gateWaybill2.getBoxNo();
                // The same null rule applies to the box number, and below to the phone suffix.
                BundleUtils.checkNotNullExpressionValue(boxNo, "getBoxNo(...)");
                this.activity.copyToClipboard(boxNo, "箱号/取件码已复制");
                return;
            case 2:
                int initialStatus3 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                GateWaybill gateWaybill3 = this.activity.gateWaybill;
                if (gateWaybill3 == null) {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
                String receiptPhoneSuffix = gateWaybill3.getReceiptPhoneSuffix();
                BundleUtils.checkNotNullExpressionValue(receiptPhoneSuffix, "getReceiptPhoneSuffix(...)");
                this.activity.copyToClipboard(receiptPhoneSuffix, "手机号后四位已复制");
                return;
            case 3:
                int initialStatus4 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                // Started through resultLauncher, so the detail screen receives what the scan
                // screen returns.
                Intent intent = new Intent(this.activity.getContext(), ScanOutboundActivity.class);
                String authorizationString = this.activity.json;
                // The stored JSON string is forwarded unchanged under the json extra; a null one
                // throws.
                if (authorizationString != null) {
                    intent.putExtra("json", authorizationString);
                    this.activity.resultLauncher.launch(intent);
                    return;
                } else {
                    BundleUtils.throwUninitializedPropertyAccessException("json");
                    throw null;
                }
            case 4:
                int initialStatus5 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                Intent intent2 = new Intent(this.activity.getContext(), FaceOutboundActivity.class);
                // Unlike mode 3, this serializes the waybill object itself and starts the screen
                // without expecting a result.
                Gson gsonFromResponse = GsonProvider.getGson();
                GateWaybill faceObject = this.activity.gateWaybill;
                if (faceObject != null) {
                    intent2.putExtra("json", gsonFromResponse.toJson(faceObject));
                    this.activity.startActivity(intent2);
                    return;
                } else {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
            case 5:
                int initialStatus6 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                // The face is whatever faceLive currently holds in the view model that is read
                // through getValue().
                GateFace gateFace = (GateFace) ((FaceViewModel) this.activity.viewModel.getValue()).faceLive.getValue();
                // With no face loaded, the click does nothing rather than throwing.
                if (gateFace != null) {
                    Intent intent3 = new Intent(this.activity.getContext(), AddBlacklistActivity.class);
                    intent3.putExtra("json", GsonProvider.getGson().toJson(gateFace));
                    this.activity.startActivity(intent3);
                    return;
                }
                return;
            case 6:
                int initialStatus7 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                Intent intent4 = new Intent(this.activity.getContext(), ImageShowActivity.class);
                GateWaybill gateWaybill4 = this.activity.gateWaybill;
                if (gateWaybill4 != null) {
                    // Modes 6, 7 and default differ only in which image URL goes into the url
                    // extra.
                    intent4.putExtra("url", gateWaybill4.getInBoundImage());
                    this.activity.startActivity(intent4);
                    return;
                } else {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
            case 7:
                int initialStatus8 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                Intent intent5 = new Intent(this.activity.getContext(), ImageShowActivity.class);
                GateWaybill gateWaybill5 = this.activity.gateWaybill;
                if (gateWaybill5 != null) {
                    intent5.putExtra("url", gateWaybill5.getOutBoundImage());
                    this.activity.startActivity(intent5);
                    return;
                } else {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
            // Any mode above 7 lands here and shows the outbound face image.
            default:
                int initialStatus9 = WaybillDetailActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                Intent intent6 = new Intent(this.activity.getContext(), ImageShowActivity.class);
                GateWaybill gateWaybill6 = this.activity.gateWaybill;
                if (gateWaybill6 != null) {
                    intent6.putExtra("url", gateWaybill6.getOutBoundFaceImage());
                    this.activity.startActivity(intent6);
                    return;
                } else {
                    BundleUtils.throwUninitializedPropertyAccessException("gateWaybill");
                    throw null;
                }
        }
    }
}
