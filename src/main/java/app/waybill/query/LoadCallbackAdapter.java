/*
 * Trailing load-more callbacks for two paged list screens, chosen by mode: 0 drives the statistics
 * screen's view model, and any other value drives the waybill query screen's. Loading is allowed
 * only while that view model's loading flag is false. A load or a retry sets the flag, advances
 * the page counter and launches a request coroutine whose options are filled by a load lambda in
 * mode 3. Nothing happens while pagination is still null, which means no first page has been
 * stored yet.
 */
package app.waybill.query;

import android.util.Log;

import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import app.detect.CoroutineLaunchKt;
import app.scan4.LoadableView;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import utils.BundleUtils;

public final class LoadCallbackAdapter implements TrailingLoadStateAdapter.OnTrailingListener {
    /**
     * The screen whose view model is used; it must be a StatisticsQueryActivity when mode is 0 and
     * a WaybillQueryActivity otherwise, or the casts fail.
     */
    public final LoadableView target;

    public LoadCallbackAdapter(LoadableView loadableView, int i) {
        this.mode = i;
        this.target = loadableView;
    }

    public final int mode;

    @Override
    public final boolean isAllowLoading() {
        // Returns the inverse of the loading flag; checkNotNull throws if the flag holds null,
        // which the statistics view model avoids by starting it at FALSE.
        switch (this.mode) {
            case 0:
                StatisticsQueryActivity activity = (StatisticsQueryActivity) target;
                int initialStatus = StatisticsQueryActivity.INITIAL_STATUS;
                Boolean isLoading = (Boolean) activity.getViewModel().loadingFlag.getValue();
                BundleUtils.checkNotNull(isLoading);
                return !isLoading;
            default:
                WaybillQueryActivity activity2 = (WaybillQueryActivity) target;
                int i = WaybillQueryActivity.DEFAULT_INDEX;
                Boolean isLoading2 = (Boolean) activity2.getViewModel().loading.getValue();
                BundleUtils.checkNotNull(isLoading2);
                return !isLoading2;
        }
    }

    @Override
    public final void onFailRetry() {
        // Retry repeats the onLoad steps. For statistics, the mode 2 error handler has already
        // stepped pageNumber back, so the increment here requests the failed page again: page 3
        // fails, drops to 2, and the retry raises it back to 3.
        switch (this.mode) {
            case 0:
                Log.i("vh", "加载失败");
                StatisticsQueryActivity activity = (StatisticsQueryActivity) target;
                int initialStatus = StatisticsQueryActivity.INITIAL_STATUS;
                StatisticsViewModel viewModel = activity.getViewModel();
                // A null pagination means no first page has arrived, so there is nothing to
                // continue from and the call does nothing.
                if (viewModel.pagination != null) {
                    // The flag is set before the launch so isAllowLoading rejects further
                    // requests; postValue applies it on the main thread later, not at once.
                    viewModel.loadingFlag.postValue(Boolean.TRUE);
                    // The counter moves forward before launching; the mode 2 failure handler moves
                    // it back one, so a failed page keeps its number.
                    viewModel.pageNumber++;
                    // Mode 3 is the lambda's options branch: it wires in the request, the append
                    // handler, the error handler and the flag reset.
                    CoroutineLaunchKt.launch(viewModel, new StatisticsLoadLambda(viewModel, 3));
                }
                return;
            default:
                Log.i("vh", "加载失败");
                WaybillQueryActivity activity2 = (WaybillQueryActivity) target;
                int i = WaybillQueryActivity.DEFAULT_INDEX;
                WaybillQueryViewModel viewModel2 = activity2.getViewModel();
                // Same sequence for the waybill query view model, using its own loading flag and
                // page field.
                if (viewModel2.pagination != null) {
                    viewModel2.loading.postValue(Boolean.TRUE);
                    viewModel2.page++;
                    CoroutineLaunchKt.launch(viewModel2, new WaybillLoadLambda(viewModel2, 3));
                }
                return;
        }
    }

    @Override
    public final void onLoad() {
        switch (this.mode) {
            case 0:
                Log.i("vh", "开始加载");
                StatisticsQueryActivity activity = (StatisticsQueryActivity) target;
                int initialStatus = StatisticsQueryActivity.INITIAL_STATUS;
                StatisticsViewModel viewModel = activity.getViewModel();
                if (viewModel.pagination != null) {
                    viewModel.loadingFlag.postValue(Boolean.TRUE);
                    viewModel.pageNumber++;
                    CoroutineLaunchKt.launch(viewModel, new StatisticsLoadLambda(viewModel, 3));
                }
                return;
            default:
                Log.i("vh", "开始加载");
                WaybillQueryActivity activity2 = (WaybillQueryActivity) target;
                int i = WaybillQueryActivity.DEFAULT_INDEX;
                WaybillQueryViewModel viewModel2 = activity2.getViewModel();
                if (viewModel2.pagination != null) {
                    viewModel2.loading.postValue(Boolean.TRUE);
                    viewModel2.page++;
                    CoroutineLaunchKt.launch(viewModel2, new WaybillLoadLambda(viewModel2, 3));
                }
                return;
        }
    }
}
