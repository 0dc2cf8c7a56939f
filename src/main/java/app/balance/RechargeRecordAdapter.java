/*
 * Shows each recharge record as a row with its creation time, amount, remark, pay method and a
 * colored status label. The stored pay status is replaced by 3 (expired) for display when
 * isExpired finds an unpaid order past the timeout. The record itself is left unchanged.
 * RechargeRecordActivityListener uses the same isExpired test before it offers to pay again.
 * Status colors come from theme attributes, so they follow the current theme.
 */
package app.balance;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.utils.DateFormatter;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import checks.BundleUtils;
import kotlin.text.StringsKt;
import android.view.View;

public final class RechargeRecordAdapter extends BaseQuickAdapter
{
    /**
     * 600000 ms is ten minutes.
     */
    public final int timeoutMillis = 600000;

    public RechargeRecordAdapter()
    {
        super();
    }

    // an unpaid order older than the timeout counts as expired
    public final boolean isExpired(final AppRechargeRecord item)
    {
        BundleUtils.requireParameter(item, "item");

        final Integer payStatus = item.getPayStatus();

        // Math.abs makes the test two-sided, so a create time more than ten minutes in the future
        // also counts. An order created 11 minutes ago gives 660000 > 600000 and so true; a gap of
        // exactly 600000 gives false.
        return payStatus != null && payStatus == 0 && Math.abs(item.getCreateTime().getTime() - System.currentTimeMillis()) > timeoutMillis;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType)
    {
        BundleUtils.requireParameter(parent, "parent");
        return new QuickViewHolder(R.layout.item_recharge_record, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item)
    {
        QuickViewHolder viewHolder = (QuickViewHolder)holder;
        BundleUtils.requireParameter(viewHolder, "holder");

        final AppRechargeRecord record = (AppRechargeRecord) item;
        if (record == null) return;

        Integer payStatus = record.getPayStatus();

        // Only a status-0 record can be expired, so this override never hides a paid status.
        if (isExpired(record)) {
            payStatus = 3;
        }

        TextView payStatusView = (TextView)viewHolder.findView(R.id.payStatus);
        viewHolder.setText(R.id.time, DateFormatter.format(record.getCreateTime()));
        // The balance is divided by 1000 as a double, so 12500 shows as 12.5 and 10000 as 10.0.
        viewHolder.setText(R.id.amount, "充值金额: " + record.getRechargeBalance().longValue() / 1000.0 + "元");
        viewHolder.setText(R.id.remark, "充值备注: " + record.getRemark());
        Integer payType = record.getPayType();

        // Pay types 0 and 1 each get their own label. Null or any other value gets the manual
        // customer-service label.
        viewHolder.setText(R.id.payType,
        (payType == null || payType != 0) ?
        (payType == null || payType != 1) ? "支付方式: 人工客服" : "支付方式: 支付宝" : "支付方式: 微信");

        int color = 0;

        statusColor:
        {
            // Status 0 shows the pending label in the accent color. Statuses 1 and 2 both show the
            // paid label, in the primary text color and the button color respectively. Status 3
            // shows the expired label in the secondary text color.
            if (payStatus == null || payStatus != 0)
            {
                if (payStatus == null || payStatus != 1)
                {
                    if (payStatus == null || payStatus != 2)
                    {
                        // unknown status: label and color stay as they are
                        if (payStatus == null || payStatus != 3)
                            break statusColor;

                        payStatusView.setText("已失效");
                        // The expired branch sets its own color and remark visibility and returns,
                        // so it skips the shared color step after the block.
                        final TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[] { android.R.attr.textColorSecondary });
                        BundleUtils.requireExpression(obtainStyledAttributes, "obtainStyledAttributes(...)");
                        color = obtainStyledAttributes.getColor(0, 0);
                        // Each TypedArray is recycled once its color has been read, as the
                        // platform requires.
                        obtainStyledAttributes.recycle();

                        payStatusView.setTextColor(color);
                        String remark = record.getRemark();

                        if (remark != null && !StringsKt.isBlank(remark)) {
                            viewHolder.findView(R.id.remark).setVisibility(View.VISIBLE);
                        } else viewHolder.findView(R.id.remark).setVisibility(View.GONE);

                        return;
                    }

                    payStatusView.setText("已支付");
                    final TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[] { android.R.attr.colorButtonNormal });

                    BundleUtils.requireExpression(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    color = obtainStyledAttributes.getColor(0, 0);
                    obtainStyledAttributes.recycle();

                } else {

                    payStatusView.setText("已支付");
                    final TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary });

                    BundleUtils.requireExpression(obtainStyledAttributes, "obtainStyledAttributes(...)");
                    color = obtainStyledAttributes.getColor(0, 0);
                    obtainStyledAttributes.recycle();
                }

            } else {

                final TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(new int[] { android.R.attr.colorAccent });
                BundleUtils.requireExpression(obtainStyledAttributes, "obtainStyledAttributes(...)");

                color = obtainStyledAttributes.getColor(0, 0);
                obtainStyledAttributes.recycle();

                payStatusView.setText("待支付");
            }

            // Reached only for statuses 0 to 2; the expired branch has already returned.
            payStatusView.setTextColor(color);
        }

        String remark = record.getRemark();

        // The remark row is VISIBLE only for a non-blank remark and GONE otherwise.
        if (remark != null && !StringsKt.isBlank(remark)) {
            viewHolder.findView(R.id.remark).setVisibility(View.VISIBLE);
        } else viewHolder.findView(R.id.remark).setVisibility(View.GONE);
    }
}
