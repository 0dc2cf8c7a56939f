/*
 * Turns paged blacklist responses into list and load-state updates on BlacklistViewModel. Mode 0
 * replaces the list with the first page, and mode 1 appends a further page. Mode 2 lowers
 * pageNumber and posts an error state. The default mode fills an Options object with the request
 * coroutine, instances of modes 1 and 2, and a BlacklistResetLambda. Every path writes pagination,
 * listLiveData, loadStatus or pageNumber on the shared view model, using postValue, which LiveData
 * accepts from any thread.
 */
package app.face.query;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import livedata.LiveDataUtils;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadState;
import support.BundleUtils;

import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class BlacklistPageLambda extends Lambda implements Function1 {
    public final BlacklistViewModel viewModel;
    // 0: first page loaded, 1: next page loaded, 2: request failed, other: request setup
    public final int mode;

    public BlacklistPageLambda(BlacklistViewModel blacklistViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = blacklistViewModel;
    }

    /**
     * Both response modes store the page in pagination first, because every later step reads the
     * data and the total from there.
     */
    public final void onResponse(ResponseInfo responseInfo) {
        switch (this.mode) {
            case 0:
                BundleUtils.checkParameter(responseInfo, "it");
                this.viewModel.pagination = (PaginationResult) responseInfo.getData();
                MutableLiveData listLiveData = this.viewModel.listLiveData;
                PaginationResult paginationResult = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult);
                listLiveData.postValue(paginationResult.getData());
                PaginationResult paginationResult2 = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult2);
                Log.i("http", "\u6570\u636e\u52a0\u8f7d\u4e86 " + paginationResult2.getTotal());
                PaginationResult paginationResult3 = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult3);
                long total = paginationResult3.getTotal();
                MutableLiveData loadStatus = this.viewModel.loadStatus;
                // A total of zero posts the None state instead of passing a flag to
                // updateLoadState.
                if (total == 0) {
                    loadStatus.postValue(LoadState.None.INSTANCE);
                } else {
                    List list = (List) paginationResult.getData();
                    // A null data list counts as size 0. With a total of 25, a first page of 10
                    // rows gives 10 < 25 and passes false, while 25 rows out of 25 passes true.
                    long size = (list == null ? Collections.emptyList() : list).size();
                    PaginationResult paginationResult4 = this.viewModel.pagination;
                    BundleUtils.checkNotNull(paginationResult4);
                    if (size >= paginationResult4.getTotal()) {
                        LiveDataUtils.updateLoadState(true, loadStatus);
                    } else {
                        LiveDataUtils.updateLoadState(false, loadStatus);
                    }
                }
                return;
            default:
                BundleUtils.checkParameter(responseInfo, "it");
                this.viewModel.pagination = (PaginationResult) responseInfo.getData();
                MutableLiveData listLiveData2 = this.viewModel.listLiveData;
                // Appending needs a list that mode 0 already posted; a null value here throws.
                Object d2 = listLiveData2.getValue();
                BundleUtils.checkNotNull(d2);
                // append the new page to the items already shown
                ArrayList arrayList = new ArrayList((Collection) d2);
                PaginationResult paginationResult5 = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult5);
                Object data = paginationResult5.getData();
                BundleUtils.checkExpression(data, "getData(...)");
                arrayList.addAll((Collection) data);
                // With 10 rows shown and a new page of 10, the list grows to 20; against a total
                // of 25 the check below passes false, and after a further page of 5 it passes
                // true.
                listLiveData2.postValue(arrayList);
                PaginationResult paginationResult6 = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult6);
                long total2 = paginationResult6.getTotal();
                Object d3 = arrayList;
                BundleUtils.checkNotNull(d3);
                Log.i("http", "\u6570\u636e\u52a0\u8f7d\u4e86 " + total2 + ", " + ((List) d3).size());
                Object d4 = arrayList;
                BundleUtils.checkNotNull(d4);
                long size2 = ((List) d4).size();
                PaginationResult paginationResult7 = this.viewModel.pagination;
                BundleUtils.checkNotNull(paginationResult7);
                long total3 = paginationResult7.getTotal();
                MutableLiveData loadStatus2 = this.viewModel.loadStatus;
                if (size2 >= total3) {
                    LiveDataUtils.updateLoadState(true, loadStatus2);
                } else {
                    LiveDataUtils.updateLoadState(false, loadStatus2);
                }
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                onResponse((ResponseInfo) obj);
                break;
            case 1:
                onResponse((ResponseInfo) obj);
                break;
            case 2:
                ApiException apiException = (ApiException) obj;
                BundleUtils.checkParameter(apiException, "it");
                BlacklistViewModel blacklistViewModel = this.viewModel;
                // Mode 2 is the failure handler wired in the default mode; it lowers pageNumber by
                // one (for example from 3 to 2) and then posts an Error state carrying the
                // exception.
                blacklistViewModel.pageNumber--;
                blacklistViewModel.loadStatus.postValue(new LoadState.Error(apiException));
                break;
            default:
                Options options = (Options) obj;
                // The default mode sets up a request: secondary appends a page through mode 1,
                // tertiary reports failures through mode 2, and fallback posts false to
                // saveEnabled through BlacklistResetLambda.
                BundleUtils.checkParameter(options, "$this$retrofit");
                options.primary = new BlacklistCheckCoroutine(this.viewModel);
                options.secondary = new BlacklistPageLambda(this.viewModel, 1);
                options.tertiary = new BlacklistPageLambda(this.viewModel, 2);
                options.fallback = new BlacklistResetLambda(this.viewModel, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
