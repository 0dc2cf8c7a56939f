package listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.dalrilor.gate2.netApi.ProgressObserver;

import navigation.NavigationHelper;

/**
 * Button of a dialog shown by a ProgressObserver. Mode 1 is "重新登录" on the expired-login
 * dialog: it logs out, which leads to the login screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ProgressObserver observer;

    public DialogClickListener(int mode, ProgressObserver observer) {
        this.mode = mode;
        this.observer = observer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (mode == 1 && observer.context instanceof Activity) {
            NavigationHelper.logout((Activity) observer.context);
        }
    }
}
