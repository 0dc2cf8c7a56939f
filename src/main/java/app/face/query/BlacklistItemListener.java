/*
 * Opens the remark screen for a tapped blacklist row and refreshes the list when that screen
 * returns. onClick copies the row's face id and image URL into a new GateFace and sends it as JSON
 * under the "json" extra. It starts AddBlacklistActivity through the activity's addLauncher. When
 * that screen finishes, onActivityResult reloads the list only on RESULT_OK.
 */
package app.face.query;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import json.GsonProvider;
import support.BundleUtils;

import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateFace;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.face.BlacklistActivity;
import android.app.Activity;

public final class BlacklistItemListener implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final BlacklistActivity activity;

    public BlacklistItemListener(BlacklistActivity blacklistActivity) {
        this.activity = blacklistActivity;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter smsDialogueAdapter, View view, int i) {
        BlacklistActivity blacklistActivity = this.activity;
        BundleUtils.checkParameter(blacklistActivity, "this$0");
        BundleUtils.checkParameter(smsDialogueAdapter, "adapter");
        BundleUtils.checkParameter(view, "view");
        Object item = smsDialogueAdapter.getItem(i);
        // A null item throws here before the cast, so the position must point at a loaded row.
        BundleUtils.checkNotNull(item);
        FaceBlacklist faceBlacklist = (FaceBlacklist) item;
        Intent intent = new Intent(blacklistActivity.getContext(), AddBlacklistActivity.class);
        GateFace gateFace = new GateFace();
        gateFace.setId(faceBlacklist.getGateFaceId());
        gateFace.setFaceUrl(faceBlacklist.getFaceUrl());
        // The remark screen expects the face as JSON under this key, and only the id and face URL
        // are filled in.
        intent.putExtra("json", GsonProvider.get().toJson(gateFace));
        blacklistActivity.addLauncher.launch(intent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        BlacklistActivity blacklistActivity = this.activity;
        BundleUtils.checkParameter(blacklistActivity, "this$0");
        // Any result but RESULT_OK leaves the list as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            blacklistActivity.reload();
        }
    }
}
