/*
 * Handles two recharge-screen buttons, chosen by action. One shows the ViewModel's notice text in
 * a Snackbar. The other opens the payment screen for the selected package. The package travels as
 * a Gson JSON string in the intent extra "json", so the receiving activity must parse it back into
 * the same type.
 */
package app.balance;

import android.content.Intent;
import android.view.View;

import action.ActionClickListener;

import app.ui.binding.SubmitListBinding;

import com.dalrilor.gate2.bean.AppRechargePackage;
import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;

import checks.BundleUtils;
import json.GsonProvider;
import com.google.android.material.snackbar.Snackbar;

public final class RechargeButtonListener implements View.OnClickListener {
    // 0: show the notice, otherwise: open the payment screen
    public final int action;
    public final RechargeActivity activity;

    public RechargeButtonListener(RechargeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppRechargePackage selectedRechargePackage = null;
        switch (this.action) {
            case 0: {
                int i = RechargeActivity.CLASS_INIT;
                RechargeActivity rechargeActivity = this.activity;
                BundleUtils.requireParameter(rechargeActivity, "this$0");
                SubmitListBinding binding = rechargeActivity.binding;
                if (binding == null) {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                // The notice must be loaded before this button is tapped; a null value fails the
                // check below.
                Object notice = rechargeActivity.viewModel.getValue().notice.getValue();
                BundleUtils.requireNonNull(notice);
                CharSequence text = (CharSequence) notice;
                // -2 is Snackbar's indefinite duration, so the bar stays until its action button
                // or another bar dismisses it.
                Snackbar messageBar = Snackbar.make(binding.getRoot(), text, -2);
                // The action button gets a short acknowledgement label, and its click goes to
                // ActionClickListener with code 1.
                messageBar.setAction("我知道了", new ActionClickListener(1));
                messageBar.show();
                return;
            }
            default: {
                RechargeActivity rechargeActivity = this.activity;
                int i = RechargeActivity.CLASS_INIT;
                BundleUtils.requireParameter(rechargeActivity, "this$0");
                RechargeSelectionAdapter adapter = rechargeActivity.adapter;
                synchronized (Integer.valueOf(adapter.selectedPosition)) {
                    int position = adapter.selectedPosition;
                    // A position of -1 means nothing is selected, so the tap then starts nothing.
                    if (position >= 0) {
                        selectedRechargePackage = (AppRechargePackage) adapter.getItems().get(position);
                    }
                }
                // RechargeActivityListener disables this button for a negative selection, so this
                // check only matters if the button is clicked anyway.
                if (selectedRechargePackage != null) {
                    Intent intent = new Intent(rechargeActivity.getActivityContext(), RechargePlayActivity.class);
                    intent.putExtra("json", GsonProvider.getGson().toJson(selectedRechargePackage));
                    rechargeActivity.startActivity(intent);
                }
                return;
            }
        }
    }
}
