package query;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.DateFormatter;
import com.dalrilor.gate2.utils.OssUploader;

/**
 * Rows of the parcel query (item_query_package): index, bill code (tap copies), box number,
 * inbound time, status in its colour (未出库 accent, 已出库 primary, 已退件 hint, else tertiary),
 * the inbound thumbnail, and the register button (登记) for parcels not yet out. The activity
 * sets the four colours from the theme.
 */
public final class WaybillAdapter extends BaseQuickAdapter {
    public final int mode;
    public int accentColor;
    public int primaryColor;
    public int tertiaryColor;
    public int hintColor;

    public WaybillAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_query_package, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        GateWaybill waybill = (GateWaybill) item;
        if (waybill == null) {
            return;
        }
        holder.setText(R.id.index, String.valueOf(position + 1));
        holder.setText(R.id.billcode, waybill.getBillcode());
        holder.setText(R.id.boxNo, waybill.getBoxNo());
        holder.setText(R.id.inBoundDataTime, DateFormatter.format(waybill.getInBoundTime()));
        holder.setText(R.id.packageStatus, waybill.statusFormat());
        int status = waybill.getWaybillStatus() == null ? 0 : waybill.getWaybillStatus();
        int color;
        if (status == 0) {
            color = accentColor;
        } else if (status == 1) {
            color = primaryColor;
        } else if (status == 2) {
            color = hintColor;
        } else {
            color = tertiaryColor;
        }
        ((TextView) holder.getView(R.id.packageStatus)).setTextColor(color);
        holder.getView(R.id.retention).setVisibility(View.GONE);
        holder.getView(R.id.showBoxNum).setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        ImageView imageView = holder.getView(R.id.imageView);
        Glide.with(getContext()).load(OssUploader.resolveUrl(waybill.getInBoundImage())).placeholder(R.drawable.ic_action_picture).dontAnimate().into(imageView);
    }
}
