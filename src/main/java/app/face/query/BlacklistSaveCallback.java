/*
 * Reports a finished blacklist request on the remark screen. Mode 0 passes one message to
 * AddBlacklistActivity.showResult, and any other mode passes a second one. The base
 * ProgressObserver is built on the given context. AddBlacklistClickListener uses mode 0 after a
 * save.
 */
package app.face.query;

import android.content.Context;

import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.netApi.ProgressObserver;

public final class BlacklistSaveCallback extends ProgressObserver {
    public final AddBlacklistActivity activity;
    // 0: entry saved, other: entry cleared
    public final int mode;

    public BlacklistSaveCallback(AddBlacklistActivity addBlacklistActivity, Context context, int i) {
        super(context);
        this.mode = i;
        this.activity = addBlacklistActivity;
    }

    @Override // com.dalrilor.gate2.netApi.ProgressObserver
    public final void onSuccess(ResponseInfo responseInfo) {
        int i = this.mode;
        AddBlacklistActivity addBlacklistActivity = this.activity;
        switch (i) {
            case 0:
                AddBlacklistActivity.showResult(addBlacklistActivity, "\u4fdd\u5b58\u6210\u529f");
                return;
            default:
                AddBlacklistActivity.showResult(addBlacklistActivity, "\u4eba\u8138\u5907\u6ce8\u5df2\u6e05\u9664");
                return;
        }
    }
}
