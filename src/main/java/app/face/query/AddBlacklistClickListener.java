/*
 * Handles three click actions on the face-remark screen, chosen by actionId when the listener is
 * built. Saving reads the remark field and fills one of two entries: the one already held in the
 * screen's view model, or a new one for the current face. It sends the entry with
 * createFaceBlacklist on an IO thread and hands the reply to BlacklistSaveCallback on the main
 * thread. Deleting only opens a confirm dialog whose delete button is wired to
 * DialogActionListener. The third action opens FaceQueryRecordActivity with the face's id and
 * image URL packed as JSON under the "json" extra, the same key BlacklistItemListener uses to open
 * the remark screen.
 */
package app.face.query;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.camera.AlertDialogBuilder;
import app.ui.binding.FaceInputBinding;
import agreement.DialogActionListener;
import base.BaseActivity;
import json.GsonProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import support.BundleUtils;
import kotlin.text.StringsKt;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.netApi.NetHelper;

/**
 * One instance is created per button, and all of them share the activity, so each click reads the
 * binding, gateFace and view model at click time instead of keeping its own copies.
 */
public final class AddBlacklistClickListener implements View.OnClickListener {
    public final AddBlacklistActivity activity;
    // 0: save the remark, 1: ask before deleting the remark, other: open the face's records
    public final int actionId;

    public AddBlacklistClickListener(AddBlacklistActivity addBlacklistActivity, int i) {
        this.actionId = i;
        this.activity = addBlacklistActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        AddBlacklistActivity addBlacklistActivity = this.activity;
        switch (i) {
            case 0:
                BundleUtils.checkParameter(addBlacklistActivity, "this$0");
                FaceInputBinding faceInputBinding = addBlacklistActivity.binding;
                if (faceInputBinding == null) {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                // isBlank treats whitespace-only text as empty, so a remark of "   " stops here
                // with a toast and no request is sent.
                if (StringsKt.isBlank(faceInputBinding.nameField.getText().toString())) {
                    BaseActivity.showToast("\u8bf7\u9009\u62e9\u6216\u8f93\u5165\u5907\u6ce8");
                    return;
                }
                ViewModelLazy viewModelLazy = addBlacklistActivity.viewModelLazy;
                FaceBlacklist faceBlacklist;
                FaceInputBinding faceInputBinding2;
                // A held entry means the face already has a remark; that object is reused, so its
                // other fields go back to the server together with the new remark.
                if (((FaceQueryGroupViewModel) viewModelLazy.getValue()).liveData.getValue() == null) {
                    // no existing entry yet: create a new one for this face
                    faceBlacklist = new FaceBlacklist();
                    GateFace gateFace = addBlacklistActivity.gateFace;
                    if (gateFace == null) {
                        BundleUtils.throwUninitialized("gateFace");
                        throw null;
                    }
                    faceBlacklist.setGateFaceId(gateFace.getId());
                    // The login name comes from the current signed-in user and is set only on a
                    // new entry.
                    faceBlacklist.setLoginName(NetHelper.getInstance().loadSysUser().getLoginName());
                    faceInputBinding2 = addBlacklistActivity.binding;
                    if (faceInputBinding2 == null) {
                        BundleUtils.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    faceBlacklist = (FaceBlacklist) ((FaceQueryGroupViewModel) viewModelLazy.getValue()).liveData.getValue();
                    BundleUtils.checkNotNull(faceBlacklist);
                    faceInputBinding2 = addBlacklistActivity.binding;
                    if (faceInputBinding2 == null) {
                        BundleUtils.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Both branches meet here, and the field's text replaces whatever remark the entry
                // had before.
                faceBlacklist.setRemark(faceInputBinding2.nameField.getText().toString());
                // New and existing entries go through the same create call. subscribeOn moves the
                // network work to an IO thread, and observeOn brings the callback back to the main
                // thread, where the activity's views may be touched.
                Observable request = addBlacklistActivity.api.createFaceBlacklist(faceBlacklist).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Context context = addBlacklistActivity.getContext();
                // Mode 0 selects the saved message in BlacklistSaveCallback.
                request.subscribe(new BlacklistSaveCallback(addBlacklistActivity, context, 0));
                return;
            case 1:
                BundleUtils.checkParameter(addBlacklistActivity, "this$0");
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(R.style.BDAlertDialog, addBlacklistActivity.getContext());
                alertDialogBuilder.setTitle("\u63d0\u793a");
                alertDialogBuilder.setMessage("\u662f\u5426\u5220\u9664\u4eba\u8138\u5907\u6ce8\u4fe1\u606f\uff1f");
                // The deletion itself runs in DialogActionListener mode 1, and only when this
                // button is pressed; the negative button is given no listener.
                alertDialogBuilder.setPositiveButton("\u5220\u9664", new DialogActionListener(addBlacklistActivity, alertDialogBuilder, 1));
                alertDialogBuilder.setNegativeButton("\u8fd4\u56de", null);
                alertDialogBuilder.show();
                return;
            default:
                BundleUtils.checkParameter(addBlacklistActivity, "this$0");
                // The waybill only carries the query: its face id and face image URL are the only
                // fields set before it is serialised.
                GateWaybill gateWaybill = new GateWaybill();
                GateFace gateFace2 = addBlacklistActivity.gateFace;
                if (gateFace2 == null) {
                    BundleUtils.throwUninitialized("gateFace");
                    throw null;
                }
                gateWaybill.setFaceId(gateFace2.getId());
                GateFace gateFace3 = addBlacklistActivity.gateFace;
                if (gateFace3 == null) {
                    BundleUtils.throwUninitialized("gateFace");
                    throw null;
                }
                gateWaybill.setOutBoundFaceImage(gateFace3.getFaceUrl());
                Intent intent = new Intent(addBlacklistActivity.getContext(), FaceQueryRecordActivity.class);
                // FaceQueryRecordActivity receives the waybill as JSON under this key.
                intent.putExtra("json", GsonProvider.get().toJson(gateWaybill));
                addBlacklistActivity.startActivity(intent);
                return;
        }
    }
}
