/*
 * Shows GateWaybill rows in a RecyclerView in one of four layouts, with the mode code given to the
 * constructor picking which. Modes 0 and 1 show a waybill with its query record's creation time.
 * Mode 2 adds the query type text and picks the image by query type. Any other mode shows the
 * inbound time with a retention note for items that have waited a long time. Holder creation and
 * binding each branch on the same mode, and the status text is tinted with theme colors read once
 * in the constructor.
 */
package app.face.query;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateQueryRecord;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.DateFormatter;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class WaybillAdapter extends com.chad.library.adapter4.BaseQuickAdapter {
    /**
     * Theme colorAccent, used for the status text when the waybill status is exactly 0.
     */
    public final int accentColor;
    /**
     * The mode code chosen at construction; 0, 1 and 2 have their own layouts, and every other
     * value shares the package layout.
     */
    public final int mode;
    /**
     * Theme textColorPrimary, used for the status text for any status other than 0, including
     * null.
     */
    public final int textColor;

    /**
     * Inflates the row layout for the current mode: 0 gives item_face_query_group, 1 gives
     * item_face_query_record, 2 gives item_query_record, and any other value gives
     * item_query_package.
     */
    public final QuickViewHolder createHolder(Context context, ViewGroup viewGroup) {
        int i = this.mode;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            return new QuickViewHolder(R.layout.item_face_query_group, viewGroup);
        }
        if (i == 1) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            return new QuickViewHolder(R.layout.item_face_query_record, viewGroup);
        }
        // The test for 2 comes after the default case, so mode 2 reaches the last return.
        if (i != 2) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            return new QuickViewHolder(R.layout.item_query_package, viewGroup);
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new QuickViewHolder(R.layout.item_query_record, viewGroup);
    }

    @Override // BaseQuickAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, Object obj) {
        switch (this.mode) {
            case 0:
                bindWaybill((QuickViewHolder) holder, i, (GateWaybill) obj);
                break;
            case 1:
                bindWaybill((QuickViewHolder) holder, i, (GateWaybill) obj);
                break;
            case 2:
                bindWaybill((QuickViewHolder) holder, i, (GateWaybill) obj);
                break;
            default:
                bindWaybill((QuickViewHolder) holder, i, (GateWaybill) obj);
                break;
        }
    }

    @Override // BaseQuickAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                return createHolder(context, viewGroup);
            }
            if (mode != 2) {
                return createHolder(context, viewGroup);
            }
        }
        return createHolder(context, viewGroup);
    }

    /**
     * Fills one row from a waybill and shows position i one-based in the index field, so position
     * 0 displays 1. A null waybill leaves the row as it was.
     */
    public final void bindWaybill(QuickViewHolder itemViewHolder, int i, GateWaybill gateWaybill) {
        PackageInfo packageInfo = null;
        int statusColor;
        int mode = this.mode;
        if (mode == 0) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            if (gateWaybill != null) {
                itemViewHolder.setText(R.id.billcode, gateWaybill.getBillcode());
                itemViewHolder.setText(R.id.boxNo, gateWaybill.getBoxNo());
                GateQueryRecord queryRecord = gateWaybill.getQueryRecord();
                // A waybill without a query record passes null to DateFormatter.format, so the
                // text shown in that case depends on the formatter.
                itemViewHolder.setText(R.id.dataTime, DateFormatter.format(queryRecord != null ? queryRecord.getCreateTime() : null));
                itemViewHolder.setText(R.id.packageStatus, gateWaybill.statusFormat());
                itemViewHolder.setText(R.id.index, String.valueOf(i + 1));
                TextView textView = (TextView) itemViewHolder.getView(R.id.packageStatus);
                Integer waybillStatus = gateWaybill.getWaybillStatus();
                // Only a status of exactly 0 gets the accent color; null or any other number gets
                // the primary text color, so for example status 1 stays in textColor.
                if (waybillStatus == null || waybillStatus.intValue() != 0) {
                    statusColor = this.textColor;
                } else {
                    statusColor = this.accentColor;
                }
                textView.setTextColor(statusColor);
                ImageView imageView = (ImageView) itemViewHolder.getView(R.id.imageView);
                // The inbound image address goes through OssUploader.resolveUrl before Glide loads
                // it, with the picture placeholder shown meanwhile and animation turned off.
                RequestBuilder request = Glide.with(getContext()).load(OssUploader.resolveUrl(gateWaybill.getInBoundImage())).placeholder(R.drawable.ic_action_picture).dontAnimate();
                request.into(imageView);
                return;
            }
            return;
        }
        // Mode 1 binds exactly like mode 0; only the inflated layout differs.
        if (mode == 1) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            if (gateWaybill != null) {
                itemViewHolder.setText(R.id.billcode, gateWaybill.getBillcode());
                itemViewHolder.setText(R.id.boxNo, gateWaybill.getBoxNo());
                GateQueryRecord queryRecord2 = gateWaybill.getQueryRecord();
                itemViewHolder.setText(R.id.dataTime, DateFormatter.format(queryRecord2 != null ? queryRecord2.getCreateTime() : null));
                itemViewHolder.setText(R.id.packageStatus, gateWaybill.statusFormat());
                itemViewHolder.setText(R.id.index, String.valueOf(i + 1));
                TextView textView2 = (TextView) itemViewHolder.getView(R.id.packageStatus);
                Integer waybillStatus2 = gateWaybill.getWaybillStatus();
                if (waybillStatus2 == null || waybillStatus2.intValue() != 0) {
                    statusColor = this.textColor;
                } else {
                    statusColor = this.accentColor;
                }
                textView2.setTextColor(statusColor);
                ImageView imageView2 = (ImageView) itemViewHolder.getView(R.id.imageView);
                RequestBuilder request2 = Glide.with(getContext()).load(OssUploader.resolveUrl(gateWaybill.getInBoundImage())).placeholder(R.drawable.ic_action_picture).dontAnimate();
                request2.into(imageView2);
                return;
            }
            return;
        }
        // Modes other than 0, 1 and 2 show the inbound time rather than the query record time, and
        // the retention field reports how long a status-0 item has waited.
        if (mode != 2) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
            if (gateWaybill != null) {
                itemViewHolder.setText(R.id.billcode, gateWaybill.getBillcode());
                itemViewHolder.setText(R.id.boxNo, gateWaybill.getBoxNo());
                itemViewHolder.setText(R.id.inBoundDataTime, DateFormatter.format(gateWaybill.getInBoundTime()));
                itemViewHolder.setText(R.id.packageStatus, gateWaybill.statusFormat());
                itemViewHolder.setText(R.id.index, String.valueOf(i + 1));
                TextView textView3 = (TextView) itemViewHolder.getView(R.id.packageStatus);
                TextView textView4 = (TextView) itemViewHolder.getView(R.id.retention);
                Integer waybillStatus3 = gateWaybill.getWaybillStatus();
                if (waybillStatus3 == null || waybillStatus3.intValue() != 0) {
                    textView3.setTextColor(this.textColor);
                    // Items with any other status hide the retention field, so a recycled row does
                    // not keep a note from an earlier item.
                    textView4.setVisibility(View.GONE);
                } else {
                    textView3.setTextColor(this.accentColor);
                    // Status-0 items here must carry an inbound time, since its getTime() is
                    // called directly; between is the number of milliseconds from the inbound time
                    // to now.
                    long between = new Date().getTime() - gateWaybill.getInBoundTime().getTime();
                    // Show the retention time only after more than two whole days
                    if (between / 86400000L > 2) {
                        // For example, 3.5 days is 302400000 ms, which divides to 3 and shows the
                        // note, while 2.9 days divides to 2 and hides it, so the note first
                        // appears after three full days.
                        String formatted = DateFormatter.formatBetween(between);
                        Intrinsics.checkNotNullExpressionValue(formatted, "formatBetween(...)");
                        // The formatted span from DateFormatter.formatBetween is prefixed with the
                        // retention label.
                        textView4.setText("滞留".concat(formatted));
                        textView4.setVisibility(View.VISIBLE);
                    } else {
                        textView4.setVisibility(View.GONE);
                    }
                }
                ImageView imageView3 = (ImageView) itemViewHolder.getView(R.id.imageView);
                RequestBuilder request3 = Glide.with(getContext()).load(OssUploader.resolveUrl(gateWaybill.getInBoundImage())).placeholder(R.drawable.ic_action_picture).dontAnimate();
                request3.into(imageView3);
                return;
            }
            return;
        }
        // Mode 2 is the remaining case; it also writes the query record's type text into the
        // retention field, or null when there is no record.
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        if (gateWaybill != null) {
            itemViewHolder.setText(R.id.billcode, gateWaybill.getBillcode());
            itemViewHolder.setText(R.id.boxNo, gateWaybill.getBoxNo());
            GateQueryRecord queryRecord3 = gateWaybill.getQueryRecord();
            itemViewHolder.setText(R.id.dataTime, DateFormatter.format(queryRecord3 != null ? queryRecord3.getCreateTime() : null));
            itemViewHolder.setText(R.id.packageStatus, gateWaybill.statusFormat());
            itemViewHolder.setText(R.id.index, String.valueOf(i + 1));
            itemViewHolder.setText(R.id.retention, queryRecord3 != null ? queryRecord3.getQueryTypeFormat() : null);
            TextView textView5 = (TextView) itemViewHolder.getView(R.id.packageStatus);
            Integer waybillStatus4 = gateWaybill.getWaybillStatus();
            if (waybillStatus4 == null || waybillStatus4.intValue() != 0) {
                statusColor = this.textColor;
            } else {
                statusColor = this.accentColor;
            }
            textView5.setTextColor(statusColor);
            ImageView imageView4 = (ImageView) itemViewHolder.getView(R.id.imageView);
            // The query type decides the image: 0 loads the bundled user-head drawable, and 1
            // loads the record's recognition image through OssUploader.resolveUrl.
            Integer queryType = queryRecord3 != null ? queryRecord3.getQueryType() : null;
            RequestBuilder<Drawable> imageRequest;
            if (queryType != null && queryType.intValue() == 0) {
                imageRequest = Glide.with(getContext()).load(R.drawable.ic_user_head);
            } else {
                if (queryType != null && queryType.intValue() == 1) {
                    imageRequest = Glide.with(getContext()).load(OssUploader.resolveUrl(gateWaybill.getQueryRecord().getRecognitionImage()));
                } else {
                    // Any other type, or a missing record, returns before a load starts and leaves
                    // the ImageView untouched.
                    return;
                }
            }
            // The placeholder and no-animation settings apply to both query types.
            imageRequest.placeholder(R.drawable.ic_action_picture).dontAnimate().into(imageView4);
        }
    }

    /**
     * Every mode reads the same two theme attributes, so the switch does not change the colors;
     * each TypedArray is recycled once both values are read.
     */
    public WaybillAdapter(int i, Context context) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent, android.R.attr.textColorPrimary});
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                // An attribute missing from the theme falls back to 0, which as an ARGB int is
                // fully transparent.
                this.accentColor = obtainStyledAttributes.getColor(0, 0);
                this.textColor = obtainStyledAttributes.getColor(1, 0);
                obtainStyledAttributes.recycle();
                return;
            case 2:
                TypedArray obtainStyledAttributes2 = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent, android.R.attr.textColorPrimary});
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes2, "obtainStyledAttributes(...)");
                this.accentColor = obtainStyledAttributes2.getColor(0, 0);
                this.textColor = obtainStyledAttributes2.getColor(1, 0);
                obtainStyledAttributes2.recycle();
                return;
            case 3:
                TypedArray obtainStyledAttributes3 = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent, android.R.attr.textColorPrimary});
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes3, "obtainStyledAttributes(...)");
                this.accentColor = obtainStyledAttributes3.getColor(0, 0);
                this.textColor = obtainStyledAttributes3.getColor(1, 0);
                obtainStyledAttributes3.recycle();
                return;
            default:
                TypedArray obtainStyledAttributes4 = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent, android.R.attr.textColorPrimary});
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes4, "obtainStyledAttributes(...)");
                this.accentColor = obtainStyledAttributes4.getColor(0, 0);
                this.textColor = obtainStyledAttributes4.getColor(1, 0);
                obtainStyledAttributes4.recycle();
                return;
        }
    }
}
