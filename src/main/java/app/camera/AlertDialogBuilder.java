package app.camera;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: an AppCompat AlertDialog.Builder taking the theme first. create()
 * builds the dialog once and shows it; show() and getDialog() hand back that same dialog.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    private AlertDialog dialog;

    public AlertDialogBuilder(int themeResId, Context context) {
        super(context, themeResId);
    }

    public AlertDialogBuilder setNotCancelable() {
        setCancelable(false);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (dialog == null) {
            dialog = super.create();
            dialog.show();
        }
        return dialog;
    }

    @Override
    public AlertDialog show() {
        return create();
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
