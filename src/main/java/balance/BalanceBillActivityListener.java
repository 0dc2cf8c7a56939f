package balance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.balance.BalanceBillViewModel;

import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;
import com.dalrilor.gate2.utils.ResultCallback;

/**
 * The balance bill screen's date-picker result and pull-to-refresh.
 */
public final class BalanceBillActivityListener implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    public final BalanceBillActivity activity;

    public BalanceBillActivityListener(BalanceBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String date) {
        BalanceBillViewModel viewModel = activity.getViewModel();
        // the picked date goes to whichever end of the range is being edited
        (viewModel.editingStartDate ? viewModel.beginDate : viewModel.endDate).setValue(date);
    }

    @Override
    public void onRefresh() {
        activity.loadBills();
    }
}
