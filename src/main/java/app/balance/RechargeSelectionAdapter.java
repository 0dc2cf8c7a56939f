/*
 * One adapter class serves two single-choice lists, picked by which constructor is used: recharge
 * packages and pay types. selectedPosition holds the chosen row, with -1 meaning none.
 * selectPosition updates it, redraws every row so only that radio button is checked, and reports
 * the new position. In package mode the report goes to an optional SelectionListener, and a new
 * list resets the selection to -1. In pay-type mode the report goes through the owning activity's
 * listener, and a new list keeps the old position.
 */
package app.balance;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargePackage;
import com.dalrilor.gate2.bean.PayType;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import checks.BundleUtils;

import java.util.Arrays;
import java.util.List;

public final class RechargeSelectionAdapter extends BaseQuickAdapter
{
    // 0: recharge packages, 1: pay types
    public final int mode;

    /**
     * -1 means no row is chosen. getSelectedPayType and the button listeners treat any negative
     * value as none.
     */
    public int selectedPosition = -1;

    // a SelectionListener in mode 0, the owning RechargePlayActivity in mode 1
    public Object listener;

    public RechargeSelectionAdapter()
    {
        super();
        mode = 0;
    }

    public RechargeSelectionAdapter(RechargePlayActivity activity)
    {
        super();
        mode = 1;
        listener = activity;
    }

    public final void selectPosition(int i)
    {
        switch (mode)
        {
            case 0:
                synchronized (Integer.valueOf(selectedPosition))
                {
                    selectedPosition = i;
                    // Rebinds all rows, so the radio button of the previous choice is cleared as
                    // well as the new one checked.
                    notifyDataSetChanged();

                    SelectionListener selectionListener = (SelectionListener) listener;
                    // The listener is optional in this mode; with none set, the selection changes
                    // without any report.
                    if (selectionListener != null)
                        selectionListener.onSelectionChanged(selectedPosition);
                }
                return;

            default:
            {
                Integer lock = selectedPosition;
                // In this mode the listener field must hold the activity from the second
                // constructor, and that activity's listener must be set, because neither is
                // checked for null.
                RechargePlayActivity activity = (RechargePlayActivity) listener;
                synchronized (lock)
                {
                    selectedPosition = i;
                    notifyDataSetChanged();
                    activity.listener.onSelectionChanged(selectedPosition);
                }
                return;
            }
        }
    }

    public final PayType getSelectedPayType() {
        PayType type;
        synchronized (Integer.valueOf(selectedPosition)) {
            int i = selectedPosition;
            if (i < 0)
                return null;

            // Casts to PayType, so this is only meaningful in pay-type mode.
            type = (PayType)getItems().get(i);
        }
        return type;
    }

    @Override
    public final void submitList(List newData)
    {
        switch (mode)
        {
            case 0:
                synchronized (Integer.valueOf(selectedPosition))
                {
                    // Resetting before the new list arrives keeps an old index from pointing at a
                    // different package in that list.
                    selectedPosition = -1;
                    super.submitList(newData);

                    SelectionListener selectionListener = (SelectionListener) listener;
                    if (selectionListener != null)
                        selectionListener.onSelectionChanged(selectedPosition);
                }
                return;

            default:
                // The selected index is not reset, so it carries over to the new pay-type list.
                super.submitList(newData);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        switch (mode)
        {
            case 0:
                return inflateHolder(context, parent);

            default:
                return inflateHolder(context, parent);
        }
    }

    public final QuickViewHolder inflateHolder(Context context, ViewGroup parent)
    {
        // Picks the row layout by mode: package rows in mode 0, pay-type rows otherwise.
        switch (mode)
        {
            case 0:
                BundleUtils.requireParameter(parent, "parent");
                return new QuickViewHolder(R.layout.item_app_recharge_package, parent);

            default:
                BundleUtils.requireParameter(parent, "parent");
                return new QuickViewHolder(R.layout.item_pay_type, parent);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item)
    {
        switch (mode)
        {
            case 0:
            {
                AppRechargePackage item2 = (AppRechargePackage)item;
                BundleUtils.requireParameter((QuickViewHolder)holder, "holder");

                if (item2 != null)
                {
                    ((RadioButton)((QuickViewHolder)holder).findView(R.id.radioButton)).setChecked(position == selectedPosition);
                    ((QuickViewHolder)holder).setText(R.id.packageName, item2.getPackageName());

                    // The gift balance is divided by 1000 and shown with two decimals, so 2500
                    // appears as 2.50 after the gift prefix.
                    Object[] args = new Object[]{Float.valueOf(item2.getGiftBalance().longValue() / 1000.0f)};
                    String string = String.format("赠送 %.02f", Arrays.copyOf(args, args.length));
                    BundleUtils.requireExpression(string, "format(format, *args)");
                    ((QuickViewHolder)holder).setText(R.id.giftBalance, string);
                    ((QuickViewHolder)holder).setText(R.id.packageDesc, item2.getPackageDesc());
                }
                return;
            }

            default:
            {
                PayType type = (PayType)item;
                BundleUtils.requireParameter((QuickViewHolder)holder, "holder");

                if (type != null)
                {
                    // Each pay type supplies its own icon resource, shown next to its name.
                    int iconRes = type.getIconRes();
                    ((ImageView)((QuickViewHolder)holder).findView(R.id.payIcon)).setImageResource(iconRes);
                    ((QuickViewHolder)holder).setText(R.id.payName, type.getPayName());
                    ((RadioButton)((QuickViewHolder)holder).findView(R.id.radioButton)).setChecked(position == selectedPosition);
                }
                return;
            }
        }
    }
}
