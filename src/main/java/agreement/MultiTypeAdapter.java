/*
 * Binds list rows for one kind of bean per adapter instance, chosen by the int passed to the
 * constructor. The kinds are 0 customer service, 1 face blacklist, 2 face monitor messages, 3
 * outbound waybills, 4 home menu and 5 balance bills, and any other value means scan records.
 * onCreateViewHolder hands off to createQuickViewHolder, which picks the row layout from the same
 * value, and onBindViewHolder casts each item to the matching bean class and fills the row. Rows
 * with a picture load it with Glide from the address OssUploader.resolveUrl returns, with a
 * placeholder until it arrives.
 */
package agreement;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppUserBalanceBill;
import com.dalrilor.gate2.bean.CustomerService;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.FaceMonitorMsg;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.HomeMenu;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.utils.DateFormatter;
import com.dalrilor.gate2.utils.OssUploader;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import util.BundleUtils;
import android.view.View;

public final class MultiTypeAdapter extends BaseQuickAdapter {
    /**
     * Fixed per instance and separate from RecyclerView's per-position view type, so every row of
     * one adapter uses the same layout and binding.
     */
    public final int viewType;

    public MultiTypeAdapter(int i) {
        super();
        this.viewType = i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object obj) {
        switch (this.viewType) {
            case 0:
                QuickViewHolder holder = (QuickViewHolder) viewHolder;
                CustomerService item = (CustomerService) obj;
                BundleUtils.checkParameterNotNull(holder, "holder");
                // A null item leaves the recycled holder as it was. The same holds in every branch
                // except balance bills.
                if (item != null) {
                    holder.setText(R.id.name, item.getName());
                    // When getWxCode() returns null, the contact number fills the same view
                    // instead.
                    holder.setText(R.id.weixin, item.getWxCode() != null ? item.getWxCode() : item.getContactNumber());
                    holder.setText(R.id.region, item.getRegion());
                    return;
                }
                return;
            case 1:
                QuickViewHolder holder2 = (QuickViewHolder) viewHolder;
                FaceBlacklist item2 = (FaceBlacklist) obj;
                BundleUtils.checkParameterNotNull(holder2, "holder");
                if (item2 != null) {
                    holder2.setText(R.id.faceId, String.valueOf(item2.getGateFaceId()));
                    holder2.setText(R.id.remark, item2.getRemark());
                    holder2.setText(R.id.dateTime, DateFormatter.format(item2.getCreateTime()));
                    ImageView img = (ImageView) holder2.getView(R.id.imageView);
                    // Glide is bound to the adapter's context, so the load follows that context's
                    // lifecycle.
                    Glide.with(getContext())
                            .load(OssUploader.resolveUrl(item2.getFaceUrl())).placeholder(R.drawable.ic_action_picture)
                            .centerCrop().into(img);
                    return;
                }
                return;
            case 2:
                QuickViewHolder holder3 = (QuickViewHolder) viewHolder;
                FaceMonitorMsg item3 = (FaceMonitorMsg) obj;
                BundleUtils.checkParameterNotNull(holder3, "holder");
                if (item3 != null) {
                    holder3.setText(R.id.faceId, String.valueOf(item3.getGateFaceId()));
                    holder3.setText(R.id.remark, item3.getRemark());
                    holder3.setText(R.id.queryCount, "查件数：" + item3.getQueryCount());
                    holder3.setText(R.id.dateTime, DateFormatter.format(item3.getCreateTime()));
                    // The index shown is 1-based, so the row at position 0 shows "1".
                    holder3.setText(R.id.index, String.valueOf(position + 1));
                    ImageView img2 = (ImageView) holder3.getView(R.id.imageView);
                    Glide.with(getContext())
                            .load(OssUploader.resolveUrl(item3.getRecognitionImage())).placeholder(R.drawable.ic_action_picture)
                            .centerCrop().into(img2);
                    return;
                }
                return;
            case 3:
                QuickViewHolder holder4 = (QuickViewHolder) viewHolder;
                GateWaybill item4 = (GateWaybill) obj;
                BundleUtils.checkParameterNotNull(holder4, "holder");
                if (item4 != null) {
                    holder4.setText(R.id.billcode, item4.getBillcode());
                    holder4.setText(R.id.dateTime, DateFormatter.format(item4.getOutBoundTime()));
                    holder4.setText(R.id.index, String.valueOf(position + 1));
                    ImageView img3 = (ImageView) holder4.getView(R.id.imageView);
                    Glide.with(getContext())
                            .load(OssUploader.resolveUrl(item4.getOutBoundFaceImage()))
                            .placeholder(R.drawable.ic_action_picture).centerCrop().into(img3);
                    return;
                }
                return;
            case 4:
                QuickViewHolder holder5 = (QuickViewHolder) viewHolder;
                HomeMenu item5 = (HomeMenu) obj;
                BundleUtils.checkParameterNotNull(holder5, "holder");
                if (item5 != null) {
                    int resId = item5.getMenuIcon();
                    ImageView image = (ImageView) holder5.getView(R.id.menuIcon);
                    image.setImageResource(resId);
                    holder5.setText(R.id.menuName, item5.getMenuName());
                    TextView badge = (TextView) holder5.getView(R.id.badgeView);
                    // The badge text is capped at "99+": a count of 150 shows "99+" and 42 shows
                    // "42". A count of 0 or less hides the badge with GONE.
                    badge.setText(item5.getMsgCount() > 99 ? "99+" : String.valueOf(item5.getMsgCount()));
                    badge.setVisibility(item5.getMsgCount() > 0 ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            case 5:
                QuickViewHolder holder6 = (QuickViewHolder) viewHolder;
                AppUserBalanceBill item6 = (AppUserBalanceBill) obj;
                BundleUtils.checkParameterNotNull(holder6, "holder");
                // The index is written before the item check, so a null bill still throws after
                // the row number is set.
                holder6.setText(R.id.index, "" + (position + 1));
                BundleUtils.checkNotNull(item6);
                holder6.setText(R.id.date, DateFormatter.format(item6.getCreateTime()));
                // Each amount's long value is divided by 1000.0 for display, so 12345 shows as
                // "12.345元". A null amount throws when longValue is called.
                holder6.setText(R.id.balanceBefore, item6.getBalanceBefore().longValue() / 1000.0 + "元");
                holder6.setText(R.id.balanceChange, item6.getBalanceChange().longValue() / 1000.0 + "元");
                holder6.setText(R.id.balanceAfter, item6.getBalanceAfter().longValue() / 1000.0 + "元");
                holder6.setText(R.id.remark, item6.getChangeDesc());
                return;
            // Any viewType other than 0 to 5 binds scan records, showing the bill code, box
            // number, 1-based index and the record's image.
            default:
                QuickViewHolder holder7 = (QuickViewHolder) viewHolder;
                ScanRecord item7 = (ScanRecord) obj;
                BundleUtils.checkParameterNotNull(holder7, "holder");
                if (item7 != null) {
                    holder7.setText(R.id.billcode, item7.getBillcode());
                    holder7.setText(R.id.boxNo, item7.getBoxNo());
                    holder7.setText(R.id.index, String.valueOf(position + 1));
                    ImageView img4 = (ImageView) holder7.getView(R.id.imageView);
                    Glide.with(getContext())
                            .load(OssUploader.resolveUrl(item7.getImagePath())).placeholder(R.drawable.ic_action_picture)
                            .centerCrop().into(img4);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // The int argument is not used. The layout depends only on viewType, through
        // createQuickViewHolder.
        switch (this.viewType) {
            case 0:
                return createQuickViewHolder(context, viewGroup);
            case 1:
                return createQuickViewHolder(context, viewGroup);
            case 2:
                return createQuickViewHolder(context, viewGroup);
            case 3:
                return createQuickViewHolder(context, viewGroup);
            case 4:
                return createQuickViewHolder(context, viewGroup);
            case 5:
                return createQuickViewHolder(context, viewGroup);
            default:
                return createQuickViewHolder(context, viewGroup);
        }
    }

    /**
     * Picks the row layout by viewType and builds the holder on parent, which must be non-null or
     * the check throws. The default layout pairs with the scan-record binding in onBindViewHolder.
     */
    public final QuickViewHolder createQuickViewHolder(Context context, ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_customer_service, parent);
            case 1:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_face_blacklist, parent);
            case 2:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_face_monitor_message, parent);
            case 3:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_face_outbound, parent);
            case 4:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_main_menu, parent);
            case 5:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_balance_bill, parent);
            default:
                BundleUtils.checkParameterNotNull(parent, "parent");
                return new QuickViewHolder(R.layout.item_submit_in_bound, parent);
        }
    }
}
