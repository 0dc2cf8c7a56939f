/*
 * Serves the recharge record screen. It takes dates chosen in the date picker, reloads records on
 * pull-to-refresh, and, when a row is tapped, offers to pay again for an order that is unpaid and
 * not yet expired. A picked date goes to the start or end of the range according to the view
 * model's editingStartDate flag. RecordDateClickListener sets that flag before it opens the
 * picker.
 */
package app.balance;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.camera.AlertDialogBuilder;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;
import com.dalrilor.gate2.utils.ResultCallback;

import agreement.DialogActionListener;
import checks.BundleUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

public final class RechargeRecordActivityListener implements ResultCallback, OnRefreshListener, OnItemClickListener
{
    final public RechargeRecordActivity activity;

    public RechargeRecordActivityListener(RechargeRecordActivity activity)
    {
        super();

        this.activity = activity;
    }

    @Override
    public void onResult(String input)
    {
        int i = RechargeRecordActivity.CLASS_INIT;
        RechargeRecordActivity recordActivity = activity;

        BundleUtils.requireParameter(recordActivity, "this$0");
        RechargeRecordViewModel viewModel = recordActivity.getViewModel();
        // A null date from the picker fails here; it does not clear the range.
        BundleUtils.requireNonNull(input);
        // the picked date goes to whichever end of the range is being edited
        (viewModel.editingStartDate ? viewModel.startDate : viewModel.endDate).setValue(input);
    }

    @Override
    public final void onRefresh()
    {
        int i = RechargeRecordActivity.CLASS_INIT;
        RechargeRecordActivity recordActivity = activity;

        BundleUtils.requireParameter(recordActivity, "this$0");
        recordActivity.loadRecords();
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int i)
    {
        int j = RechargeRecordActivity.CLASS_INIT;
        RechargeRecordActivity recordActivity = activity;

        BundleUtils.requireParameter(recordActivity, "this$0");
        BundleUtils.requireParameter(adapter, "adapter");
        BundleUtils.requireParameter(view, "view");

        RechargeRecordAdapter dataSource = recordActivity.dataSource;
        AppRechargeRecord item = (AppRechargeRecord)dataSource.getItem(i);
        if (item != null)
        {
            Integer integer = item.getPayStatus();
            // Only status 0 counts as unpaid. The expiry test is the adapter's ten-minute window,
            // so an unpaid order created 11 minutes ago shows no dialog and its row reads as
            // expired.
            if (integer != null && integer.intValue() == 0 && !dataSource.isExpired(item))
            {
                // The title reports an unpaid order. The message asks the user to refresh later if
                // the payment already went through, or to pay again.
                AlertDialogBuilder builder = new AlertDialogBuilder(R.style.BDAlertDialog, recordActivity.getActivityContext());
                builder.setTitle("订单未支付");
                builder.setMessage("如已支付成功，请稍后刷新界面，系统会更新支付状态，如您未支付请重新支付！");
                // The pay-again button passes the activity and this record to DialogActionListener
                // with code 4. The cancel button has no listener, so it only closes the dialog.
                builder.setPositiveButton("重新支付", new DialogActionListener(recordActivity, item, 4));
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        }
    }
}
