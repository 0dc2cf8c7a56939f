package balance;

import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer callback for the balance bill screen: kind 0 the start date, 1 the end date, 2 the
 * loaded bills, any other the paging state. A delivered list or paging state ends the refresh.
 */
public final class BalanceBillObserver implements Function1<Object, Unit> {

    public final BalanceBillActivity activity;
    public final int kind;

    public BalanceBillObserver(BalanceBillActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                activity.binding.moreButton.setText((String) value);
                break;
            case 1:
                activity.binding.actionButton.setText((String) value);
                break;
            case 2:
                activity.factory.submitList((List) value);
                activity.binding.refreshLayout.setRefreshing(false);
                break;
            default:
                activity.helper.setTrailingLoadState((LoadState) value);
                activity.binding.refreshLayout.setRefreshing(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
