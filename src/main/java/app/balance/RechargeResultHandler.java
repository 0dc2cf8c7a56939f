/*
 * Receives observed values for the recharge screen through a one-argument Kotlin function. Kind 0
 * takes a list of recharge packages and submits it to the selection adapter. Any other kind takes
 * a Boolean and shows or hides the swipe-refresh spinner. invoke returns Unit for both kinds.
 */
package app.balance;

import com.dalrilor.gate2.bean.AppRechargePackage;
import com.dalrilor.gate2.main.ui.recharge.RechargeActivity;

import app.ui.binding.SubmitListBinding;

import checks.BundleUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class RechargeResultHandler extends Lambda implements Function1
{
    final public int kind;

    final public RechargeActivity activity;

    public RechargeResultHandler(RechargeActivity activity, int kind)
    {
        // super(1) gives the Kotlin Lambda base an arity of one, matching Function1.
        super(1);

        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public Object invoke(Object input)
    {
        Unit output = Unit.INSTANCE;

        switch (this.kind)
        {
            case 0:
                RechargeSelectionAdapter adapter = this.activity.adapter;
                List<AppRechargePackage> list = (List<AppRechargePackage>)input;
                // In package mode, submitting also resets the selection to -1 and notifies the
                // listener, so the recharge button stays disabled until a row is picked.
                adapter.submitList(list);
                break;

            default:
                SubmitListBinding binding = this.activity.binding;
                if (binding == null)
                {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }

                Boolean refreshing = (Boolean)input;
                // A null flag fails this check; it is not treated as false.
                BundleUtils.requireNonNull(refreshing);

                binding.swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                break;
        }

        return output;
    }
}
