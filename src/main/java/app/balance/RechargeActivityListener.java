/*
 * Links the recharge screen's package list to its submit button and to pull-to-refresh. A tapped
 * row becomes the adapter's selection. Each selection change, reported back through
 * onSelectionChanged, enables or disables the recharge button. A swipe asks the screen's ViewModel
 * to reload.
 */
package app.balance;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.ui.binding.SubmitListBinding;

import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;

import checks.BundleUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RechargeActivityListener implements OnRefreshListener, OnItemClickListener, SelectionListener
{
    public final RechargeActivity activity;

    public RechargeActivityListener(RechargeActivity activity)
    {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int i)
    {
        int j = RechargeActivity.CLASS_INIT;
        RechargeActivity rechargeActivity = activity;

        BundleUtils.requireParameter(rechargeActivity, "this$0");
        BundleUtils.requireParameter(adapter, "adapter");
        BundleUtils.requireParameter(view, "view");
        // selectPosition redraws the list and then reports the new position to the adapter's
        // SelectionListener, if one is set.
        rechargeActivity.adapter.selectPosition(i);
    }

    @Override
    public void onSelectionChanged(int i)
    {
        int j = RechargeActivity.CLASS_INIT;
        RechargeActivity rechargeActivity = activity;

        BundleUtils.requireParameter(rechargeActivity, "this$0");

        boolean enabled = false;
        SubmitListBinding binding = rechargeActivity.binding;
        if (binding == null)
        {
            BundleUtils.throwUninitialized("binding");
            throw null;
        }

        // The adapter uses -1 for no selection, for example right after a new list is submitted,
        // so only a real row enables the button.
        if (i >= 0) enabled = true;

        binding.rechargeButton.setEnabled(enabled);
    }

    @Override
    public void onRefresh()
    {
        int i = RechargeActivity.CLASS_INIT;

        RechargeActivity rechargeActivity = activity;
        BundleUtils.requireParameter(rechargeActivity, "this$0");
        // Only requests the reload; the new list and the spinner state arrive later through the
        // screen's observers.
        rechargeActivity.viewModel.getValue().refresh();
    }
}
