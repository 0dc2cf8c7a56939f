/*
 * LiveData callback that redraws the inbound scan screen from the current list of scan records.
 * The last record in the list drives the toolbar summary, the photo and the cancel label. A record
 * with no id yet starts an intercept query in the view model's scope, passing a ScanRecordLambda
 * for that record. A null or empty list hides the toolbar summary instead, and in both cases the
 * box-count display is refreshed from the view model's current error value.
 */
package app.scan3;

import android.view.View;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.LogisticsCompany;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.utils.OssUploader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import counter.IncludedLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanListObserver extends Lambda implements Function1 {

    public final NewScanInboundActivity activity;

    public ScanListObserver(NewScanInboundActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        NewScanInboundActivity a = activity;
        if (list != null && !list.isEmpty()) {
            // The newest entry is taken as the last element. For 3 records the cancel label below
            // reads 结束扫描(3).
            ScanRecord sr = (ScanRecord) list.get(list.size() - 1);

            a.binding.toolbar.title.setText(sr.getBillcode());
            a.binding.toolbar.subtitle.setText(sr.getBoxNo());
            a.binding.toolbar.status.setText(sr.getReceiptPhone());
            a.binding.toolbar.container.setVisibility(View.VISIBLE);
            a.binding.toolbar.icon.setImageResource(LogisticsCompany.INSTANCE.convert(sr.getLogisticsCompanyId()).getLogisticsCompanyIcon());

            // Disk caching is turned off, so each update loads the image anew rather than from
            // Glide's disk cache. The placeholder shows while it loads.
            RequestBuilder options1 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(a.getAppContext())
                    .load(OssUploader.resolveUrl(sr.getImagePath()))
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
                    .placeholder(R.drawable.ic_action_picture))
                    .dontAnimate();

            RequestBuilder options2 = (RequestBuilder) options1.fitCenter();
            options2.into(a.binding.toolbar.avatar);

            String cancelLabel = "结束扫描(" + list.size() + ")";
            a.binding.cancelButton.setText(cancelLabel);

            // Only records with a null id are checked for interception, so a record that already
            // has an id starts no query.
            if (sr.getId() == null) {
                InboundScanViewModel vm = a.getViewModel();
                ScanRecordLambda next = new ScanRecordLambda(a, sr);
                QueryIntercept query = new QueryIntercept(sr, vm, next, null);

                app.detect.CoroutineLaunchKt.launch(vm.scope, query);
            }
        } else {
            a.binding.cancelButton.setText("结束扫描");
            a.binding.toolbar.container.setVisibility(View.GONE);
        }
        IncludedLayouts layouts = a.boxCountHandler;
        layouts.refresh((String) a.getViewModel().errorLive.getValue());

        return Unit.INSTANCE;
    }

}
