/*
 * One-argument callback for the statistics paged request, with behavior chosen by mode. Mode 3
 * receives the request options and fills them: the request itself, mode 1 as the success handler,
 * mode 2 as the error handler, and a loading-flag reset as the fallback. Mode 0 replaces the list
 * with a first page, and mode 1 appends a later page. Both then set the load-more state by
 * comparing the list size with the server total. Mode 2 undoes the page increment and publishes
 * the error as the load state.
 */
package app.waybill.query;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import livedata.LiveDataUtils;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadState;
import utils.BundleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StatisticsLoadLambda extends Lambda implements Function1 {
    public final StatisticsViewModel viewModel;

    public StatisticsLoadLambda(StatisticsViewModel statisticsViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = statisticsViewModel;
    }

    public final int mode;

    /**
     * Mode 0 replaces the list and any other mode appends; either way the response data must be a
     * PaginationResult with non-null data, or the checks throw.
     */
    public final void handleResponse(ResponseInfo response) {
        switch (this.mode) {
            case 0:
                BundleUtils.checkNotNullParameter(response, "it");
                PaginationResult paginationResult = (PaginationResult) response.getData();
                // Stored first because the later steps and LoadCallbackAdapter read pagination
                // from the view model; a non-null value also lets further load-more requests
                // through.
                viewModel.pagination = paginationResult;
                MutableLiveData dataLive = viewModel.listData;
                BundleUtils.checkNotNull(paginationResult);
                dataLive.setValue(paginationResult.getData());
                PaginationResult loaded = viewModel.pagination;
                BundleUtils.checkNotNull(loaded);
                Log.i("http", "数据加载了 " + loaded.getTotal());
                viewModel.observableState.set(null);
                PaginationResult current = viewModel.pagination;
                BundleUtils.checkNotNull(current);
                long total = current.getTotal();
                MutableLiveData stateLive = viewModel.emptyState;
                // A zero total shows the None state instead of an end-of-list footer.
                if (total == 0L) {
                    stateLive.setValue(LoadState.None.INSTANCE);
                } else {
                    Object value = dataLive.getValue();
                    // A null list counts as size 0.
                    int size = value != null ? ((Collection) value).size() : 0;
                    PaginationResult latest = viewModel.pagination;
                    BundleUtils.checkNotNull(latest);
                    // Reaching the total counts as the end: 20 items of a total of 20 pass true,
                    // while 10 of 20 pass false, which leaves more to load.
                    if (size >= latest.getTotal()) {
                        LiveDataUtils.setLoadMoreState(true, stateLive);
                    } else {
                        LiveDataUtils.setLoadMoreState(false, stateLive);
                    }
                }
                return;
            default:
                BundleUtils.checkNotNullParameter(response, "it");
                viewModel.pagination = (PaginationResult) response.getData();
                MutableLiveData dataLive2 = viewModel.listData;
                // An append needs an existing list, so a first page must already be stored;
                // checkNotNull throws otherwise.
                Object oldList = dataLive2.getValue();
                // A fresh list holds the old items and then the new ones: 20 held items plus a
                // 20-item page give 40, and the old list object is left unchanged.
                ArrayList combined = new ArrayList();
                BundleUtils.checkNotNull(oldList);
                combined.addAll((Collection) oldList);
                PaginationResult pagination = viewModel.pagination;
                BundleUtils.checkNotNull(pagination);
                Object newItems = pagination.getData();
                BundleUtils.checkNotNullExpressionValue(newItems, "getData(...)");
                combined.addAll((Collection) newItems);
                dataLive2.setValue(combined);
                PaginationResult pagination1 = viewModel.pagination;
                BundleUtils.checkNotNull(pagination1);
                long total2 = pagination1.getTotal();
                Object currentList = dataLive2.getValue();
                BundleUtils.checkNotNull(currentList);
                Log.i("http", "数据加载了 " + total2 + ", " + ((List) currentList).size());
                Object value2 = dataLive2.getValue();
                BundleUtils.checkNotNull(value2);
                int size = ((List) value2).size();
                PaginationResult pagination2 = viewModel.pagination;
                BundleUtils.checkNotNull(pagination2);
                long total3 = pagination2.getTotal();
                MutableLiveData stateLive2 = viewModel.emptyState;
                // There is no zero-total case here: with a total of 0 the size is always at least
                // 0, so it goes straight to the reached-the-total call.
                if (size >= total3) {
                    LiveDataUtils.setLoadMoreState(true, stateLive2);
                } else {
                    LiveDataUtils.setLoadMoreState(false, stateLive2);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleResponse((ResponseInfo) obj);
                return unit;
            case 1:
                handleResponse((ResponseInfo) obj);
                return unit;
            case 2:
                ApiException it = (ApiException) obj;
                BundleUtils.checkNotNullParameter(it, "it");
                // Undoes the increment made before the request, so a retry asks for the same page
                // again.
                viewModel.pageNumber--;
                // Exposes the failure as an error load state that carries the exception.
                viewModel.emptyState.setValue(new LoadState.Error(it));
                return unit;
            default:
                Options options = (Options) obj;
                BundleUtils.checkNotNullParameter(options, "$this$retrofit");
                // Mode 3 is reached through the default branch; every handler gets the same view
                // model, so they share the pagination, list and flag state.
                options.primary = new LoadStatisticsCoroutine(viewModel);
                options.secondary = new StatisticsLoadLambda(viewModel, 1);
                options.tertiary = new StatisticsLoadLambda(viewModel, 2);
                // The fallback clears the loading flag so the next load-more check can pass.
                options.fallback = new ResetLoadingLambda(viewModel, 1);
                return unit;
        }
    }
}
