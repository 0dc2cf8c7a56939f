package com.dalrilor.gate2.netApi;

import android.content.DialogInterface;
import android.util.Log;

/**
 * Links the progress dialog's cancel action to the request that owns it.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ProgressObserver owner;

    public DialogCancelListener(ProgressObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ProgressObserver owner = this.owner;
        // The dialog is only shown in ProgressObserver.c after disposable is assigned, so it is
        // set by the time a cancel arrives.
        owner.disposable.dispose();
        Log.i("msd", "onCancel");
    }
}
