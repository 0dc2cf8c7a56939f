/*
 * Serves as the set of callbacks for the face query record view model's requests and acts
 * according to the kind number given at construction. Kind 1, and any kind other than 0 to 3,
 * fills request Options for a first-page or next-page request. Kind 0 stores a first page, kind 2
 * appends a later page and kind 3 handles a failed page. Each response handler stores the page in
 * pagination and updates dataList. It then sets emptyState to none, complete or more-to-load by
 * comparing the list size with the reported total.
 */
package app.face.query;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import livedata.LiveDataUtils;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadState;
import app.util.BundleUtils;

import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class RecordResponseCallback extends Lambda implements Function1 {

    /**
     * 0 is the first-page result, 1 the first-page setup, 2 the next-page result and 3 the
     * failure; any other value means the next-page setup.
     */
    public final int kind;
    public final RecordViewModel viewModel;

    public RecordResponseCallback(RecordViewModel recordViewModel,int z) {
        super(1);
        this.kind = z;
        this.viewModel = recordViewModel;
    }

    /**
     * Kind 0 replaces the list, and every other kind takes the append branch, which invoke uses
     * for kind 2.
     */
    public final void handleResponse(ResponseInfo responseInfo) {
        RecordViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                // first page: replace the list
                BundleUtils.checkParameterIsNotNull(responseInfo, "it");
                PaginationResult paginationResult = (PaginationResult) responseInfo.getData();
                viewModel.pagination = paginationResult;
                MutableLiveData dataList = viewModel.dataList;
                BundleUtils.checkNotNull(paginationResult);
                // setValue must run on the main thread. The response must carry non-null data, or
                // the check above fails.
                dataList.setValue(paginationResult.getData());
                PaginationResult paginationResult2 = viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult2);
                Log.i("http", "数据加载了 " + paginationResult2.getTotal());
                PaginationResult paginationResult3 = viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult3);
                long total = paginationResult3.getTotal();
                MutableLiveData emptyState = viewModel.emptyState;
                // A total of zero sets None rather than a completion state. Otherwise 20 rows of a
                // total of 45 leave loading open, and 45 of 45 mark it complete. A null list
                // counts as zero rows.
                if (total == 0L) {
                    emptyState.setValue(LoadState.None.INSTANCE);
                } else {
                    List list = (List) dataList.getValue();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    long size = list.size();
                    PaginationResult paginationResult4 = viewModel.pagination;
                    BundleUtils.checkNotNull(paginationResult4);
                    if (size >= paginationResult4.getTotal()) {
                        LiveDataUtils.setLoadComplete(true, emptyState);
                    } else {
                        LiveDataUtils.setLoadComplete(false, emptyState);
                    }
                }
                return;
            }
            default: {
                // next page: append to the list
                BundleUtils.checkParameterIsNotNull(responseInfo, "it");
                viewModel.pagination = (PaginationResult) responseInfo.getData();
                MutableLiveData dataList = viewModel.dataList;
                List list = (List) dataList.getValue();
                ArrayList arrayList = new ArrayList();
                // Appending needs a list already in dataList, so a first page must have been
                // stored. Old rows and new rows are copied into a new ArrayList, which is then set
                // as a new value, so observers receive a different list object.
                BundleUtils.checkNotNull(list);
                arrayList.addAll((Collection) list);
                PaginationResult pagination = viewModel.pagination;
                BundleUtils.checkNotNull(pagination);
                Object data = pagination.getData();
                BundleUtils.checkNotNullExpressionValue(data, "getData(...)");
                arrayList.addAll((Collection) data);
                dataList.setValue(arrayList);
                PaginationResult pagination1 = viewModel.pagination;
                BundleUtils.checkNotNull(pagination1);
                long total = pagination1.getTotal();
                Object value = dataList.getValue();
                BundleUtils.checkNotNull(value);
                Log.i("http", "数据加载了 " + total + ", " + ((List) value).size());
                Object value2 = dataList.getValue();
                BundleUtils.checkNotNull(value2);
                long size = ((List) value2).size();
                PaginationResult pagination2 = viewModel.pagination;
                BundleUtils.checkNotNull(pagination2);
                long total2 = pagination2.getTotal();
                MutableLiveData emptyState = viewModel.emptyState;
                // Example: 20 held rows plus 20 new ones give 40 against a total of 45, which
                // leaves loading open; reaching 45 closes it.
                if (size >= total2) {
                    LiveDataUtils.setLoadComplete(true, emptyState);
                } else {
                    LiveDataUtils.setLoadComplete(false, emptyState);
                }
                return;
            }
        }
    }


    /**
     * Setup fills Options in place: primary is the request coroutine, secondary the success
     * handler, and fallback clears loadingState. The first-page setup registers no tertiary
     * handler, so only next-page failures reach kind 3.
     */
    public final void configureRetrofit(Options options) {
        RecordViewModel viewModel = this.viewModel;
        switch (kind) {
            case 1:
                BundleUtils.checkParameterIsNotNull(options, "$this$retrofit");
                options.primary = new WaybillSubmitCoroutine(viewModel);
                options.secondary = new RecordResponseCallback(viewModel, 0);
                options.fallback = new ResetFlagCallback(viewModel, 0);
                return;
            default:
                BundleUtils.checkParameterIsNotNull(options, "$this$retrofit");
                options.primary = new WaybillUpdateCoroutine(viewModel);
                options.secondary = new RecordResponseCallback(viewModel, 2);
                options.tertiary = new RecordResponseCallback(viewModel, 3);
                options.fallback = new ResetFlagCallback(viewModel, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                handleResponse((ResponseInfo) obj);
                return Unit.INSTANCE;
            case 1:
                configureRetrofit((Options)obj);
                return Unit.INSTANCE;
            case 2:
                handleResponse((ResponseInfo) obj);
                return Unit.INSTANCE;
            case 3: {
                ApiException apiException = (ApiException) obj;
                BundleUtils.checkParameterIsNotNull(apiException, "it");
                RecordViewModel viewModel = this.viewModel;
                // Stepping page back undoes the increment made before the next-page request, so a
                // retry asks for the same page again. The footer then gets an Error state carrying
                // the exception.
                viewModel.page--;
                viewModel.emptyState.setValue(new LoadState.Error(apiException));
                return Unit.INSTANCE;
            }
            default:
                configureRetrofit((Options)obj);
                return Unit.INSTANCE;
        }
    }
}
