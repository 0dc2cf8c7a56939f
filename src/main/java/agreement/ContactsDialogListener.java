package agreement;

import android.content.DialogInterface;

import com.dalrilor.gate2.activity.ContactsActivity;
import com.dalrilor.gate2.bean.SmsBlacklist;
import android.app.Activity;

/**
 * The buttons of ContactsSaveCallback's dialogs.
 * 1 -> 联系人已删除, dialog cancelled: back
 * 2 -> 联系人已删除, "返回": back
 * 3 -> 联系人已保存, "再来一条": an empty form for the next contact
 * 4 -> 联系人已保存, "返回": back
 */
public final class ContactsDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    public final ContactsActivity activity;
    public final int kind;

    public ContactsDialogListener(ContactsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            activity.binding.setBlacklist(new SmsBlacklist());
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
