/*
 * Drives the payment screen's pay-type list. A tapped row becomes the adapter's selection. Each
 * selection change enables the pay button only for a real row and relabels it with the chosen
 * type's name followed by a pay suffix.
 */
package app.balance;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.ui.binding.TitleListBinding;

import com.dalrilor.gate2.bean.PayType;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;

import checks.BundleUtils;

public final class RechargePlayActivityListener implements OnItemClickListener, SelectionListener
{
    final public RechargePlayActivity activity;

    public RechargePlayActivityListener(RechargePlayActivity activity)
    {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int i)
    {
        int j = RechargePlayActivity.CLASS_INIT;

        RechargePlayActivity playActivity = activity;
        BundleUtils.requireParameter(playActivity, "this$0");
        BundleUtils.requireParameter(adapter, "adapter");
        BundleUtils.requireParameter(view, "view");
        // In pay-type mode the adapter calls back into the activity's listener after it updates,
        // and that call runs onSelectionChanged.
        playActivity.adapter.selectPosition(i);
    }

    @Override
    public final void onSelectionChanged(int i)
    {
        int j = RechargePlayActivity.CLASS_INIT;
        RechargePlayActivity playActivity = activity;

        BundleUtils.requireParameter(playActivity, "this$0");

        TitleListBinding binding = playActivity.binding;
        if (binding == null)
        {
            BundleUtils.throwUninitialized("binding");
            throw null;
        }
        // A position of -1 disables the button, so payment cannot start without a chosen type.
        binding.button.setEnabled(i >= 0);

        // getSelectedPayType returns null for a negative position, so the button keeps its
        // previous text when nothing is selected.
        PayType selectedItem = playActivity.adapter.getSelectedPayType();
        if (selectedItem != null)
        {
            binding = playActivity.binding;
            if (binding == null)
            {
                BundleUtils.throwUninitialized("binding");
                throw null;
            }
            binding.button.setText(selectedItem.getPayName() + "支付");
        }
    }
}
