/*
 * Applies observed values to the recharge record screen through a one-argument Kotlin function,
 * with kind choosing the target. Kind 0 passes a load state to the list helper. Kinds 1 and 2
 * write a date string into the start or end date field. Kind 3 submits records and stops the
 * refresh spinner. Any other kind sets the spinner from a Boolean. Every branch needs the
 * activity's binding or helper to be initialized, so these consumers must run only after the
 * screen has set them up.
 */
package app.balance;

import app.ui.binding.BaseTimeBinding;

import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;

import checks.BundleUtils;
import kotlin.jvm.functions.Function1;
import com.chad.library.adapter4.loadState.LoadState;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class RecordStateConsumer extends Lambda implements Function1
{
    final public int kind;
    final public RechargeRecordActivity activity;

    public RecordStateConsumer(RechargeRecordActivity activity, int kind)
    {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void setDateText(String input)
    {
        // Kind 1 writes the start field; every other kind, including 2, writes the end field.
        switch (kind)
        {
            case 1:
                BaseTimeBinding binding = activity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.startDateText.setText(input);
                break;

            default:
                binding = activity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                binding.endDateText.setText(input);
                break;
        }
    }

    @Override
    public Object invoke(Object input)
    {
        Unit output = Unit.INSTANCE;

        switch (kind)
        {
            case 0:
            {
                LoadState listUpdate = (LoadState)input;
                com.chad.library.adapter4.QuickAdapterHelper helper = activity.helper;
                if (helper == null)
                {
                    BundleUtils.throwUninitialized("helper");
                    throw null;
                }
                BundleUtils.requireNonNull(listUpdate);
                // Sets the load state shown for the loader after the list's last row.
                helper.setTrailingLoadState(listUpdate);
                break;
            }

            case 1:
            {
                // Kinds 1 and 2 share this call; setDateText uses kind again to pick the field.
                setDateText((String)input);
                break;
            }

            case 2:
            {
                setDateText((String)input);
                break;
            }

            case 3:
            {
                RechargeRecordAdapter adapter = activity.dataSource;
                List<AppRechargeRecord> list = (List<AppRechargeRecord>)input;
                // Replaces the adapter's whole list with the delivered records.
                adapter.submitList(list);

                BaseTimeBinding binding = activity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                // Stops the spinner whenever records arrive, whatever the separate Boolean state
                // reports.
                binding.refreshLayout.setRefreshing(false);
                break;
            }

            default:
            {
                BaseTimeBinding binding = activity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }

                Boolean refreshing = (Boolean)input;
                // A null flag fails here; it is not read as false.
                BundleUtils.requireNonNull(refreshing);

                binding.refreshLayout.setRefreshing(refreshing.booleanValue());
                break;
            }
        }

        return output;
    }
}
