/*
 * Shows a success dialog after a contact request finishes. Mode 0 reports a deletion and offers
 * only a back button. Any other mode reports a save and offers to add another contact or go back.
 * Every button and cancel event goes to ContactsDialogListener with its own code from 1 to 4,
 * together with the ContactsActivity, which decides what happens next.
 */
package agreement;

import android.content.Context;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.ContactsActivity;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ProgressObserver;

import app.camera.AlertDialogBuilder;

/**
 * 删除或保存联系人回调
 */
public final class ContactsSaveCallback extends ProgressObserver {

    // 0 删除
    public final int mode;
    public final ContactsActivity activity;

    public ContactsSaveCallback(ContactsActivity activity, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseInfo responseInfo) {
        Context context = this.context;
        ContactsActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Only the delete dialog registers a cancel listener. Dismissing it with the back
                // key or an outside touch still reaches ContactsDialogListener, with code 1.
                AlertDialogBuilder builder = new AlertDialogBuilder(R.style.BDAlertDialog, context);
                builder.setTitle("成功");
                builder.setMessage("联系人已删除");
                builder.setOnCancelListener(new ContactsDialogListener(activity, 1));
                builder.setNegativeButton("返回", new ContactsDialogListener(activity, 2));
                builder.create();
                builder.getDialog().setCanceledOnTouchOutside(true);
                break;
            default:
                // The save dialog has no cancel listener. An outside touch closes it without
                // notifying ContactsDialogListener.
                AlertDialogBuilder builder2 = new AlertDialogBuilder(R.style.BDAlertDialog, context);
                builder2.setTitle("成功");
                builder2.setMessage("联系人已保存");
                builder2.setPositiveButton("再来一条", new ContactsDialogListener(activity, 3));
                builder2.setNegativeButton("返回", new ContactsDialogListener(activity, 4));
                builder2.create();
                builder2.getDialog().setCanceledOnTouchOutside(true);
                break;
        }
    }
}
