package balance;

import android.view.View;

import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;

/**
 * The balance bill screen's two date buttons: kind 0 edits the start date, any other the end date.
 * The picker opens at the date the button shows.
 */
public final class BalanceBillClickListener implements View.OnClickListener {

    public final BalanceBillActivity activity;
    public final int kind;

    public BalanceBillClickListener(BalanceBillActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.getViewModel().editingStartDate = kind == 0;
        activity.utils.show((kind == 0 ? activity.binding.moreButton : activity.binding.actionButton).getText().toString());
    }
}
