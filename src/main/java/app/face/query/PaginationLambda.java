/*
 * Serves as the setup, response and error callbacks for the outbound paging requests, chosen by
 * kind. Kind 1 configures the first page request and any kind other than 0 to 3 configures a next
 * page request; each wires Options with a send coroutine, a PaginationLambda for the reply and a
 * ResetLoadingLambda fallback. Kinds 0 and 2 store the PaginationResult on the view model and
 * publish rows and load state, and kind 3 handles a failed next page. Every live data write uses
 * postValue, so observers receive it on the main thread.
 */
package app.face.query;

import android.util.Log;

import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadState;
import livedata.LiveDataUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PaginationLambda extends Lambda implements Function1 {
    public final int kind;
    public final OutboundViewModel viewModel;

    public PaginationLambda(OutboundViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * 0 为第一页结果，其余为追加的下一页结果
     */
    public final void onResponse(ResponseInfo it) {
        OutboundViewModel model = viewModel;
        switch (kind) {
            case 0: {
                // First page: the result replaces pagination and listData wholesale rather than
                // being merged.
                PaginationResult data = (PaginationResult) it.getData();
                model.pagination = data;
                MutableLiveData listData = model.listData;
                // The count below comes from the response rows, not from listData.
                listData.postValue(data.getData());
                Log.i("http", "\u6570\u636e\u52a0\u8f7d\u4e86 " + model.pagination.getTotal());
                long total = model.pagination.getTotal();
                MutableLiveData state = model.state;
                // With a total of 0 the state goes to LoadState.None; otherwise the row count
                // decides, so a total of 25 with 10 rows passes false to updateLoadMore, while 25
                // rows or more passes true.
                if (total == 0L) {
                    state.postValue(LoadState.None.INSTANCE);
                } else {
                    List value = (List) data.getData();
                    // A null row list counts as zero rows.
                    long size = (value == null ? EmptyList.INSTANCE : value).size();
                    if (size >= model.pagination.getTotal()) {
                        LiveDataUtils.updateLoadMore(true, state);
                    } else {
                        LiveDataUtils.updateLoadMore(false, state);
                    }
                }
                return;
            }
            // Next page: the new rows are appended to the list currently held in listData, e.g. 20
            // held plus 5 received gives 25, which against a total of 25 passes true to
            // updateLoadMore.
            default: {
                model.pagination = (PaginationResult) it.getData();
                MutableLiveData listData = model.listData;
                List current = (List) listData.getValue();
                ArrayList list = new ArrayList<>();
                list.addAll(current);
                list.addAll((Collection) model.pagination.getData());
                listData.postValue(list);
                long total = model.pagination.getTotal();
                Log.i("http", "\u6570\u636e\u52a0\u8f7d\u4e86 " + total + ", " + list.size());
                long size = list.size();
                long pageTotal = model.pagination.getTotal();
                MutableLiveData state = model.state;
                if (size >= pageTotal) {
                    LiveDataUtils.updateLoadMore(true, state);
                } else {
                    LiveDataUtils.updateLoadMore(false, state);
                }
                return;
            }
        }
    }

    /**
     * 1 配置第一页请求，其余配置下一页请求
     */
    public final void configure(Options options) {
        OutboundViewModel model = viewModel;
        switch (kind) {
            case 1:
                options.primary = new WaybillSendCoroutine(model);
                // The first page reply goes to kind 0 and the fallback is ResetLoadingLambda kind
                // 0; this branch sets no tertiary handler.
                options.secondary = new PaginationLambda(model, 0);
                options.fallback = new ResetLoadingLambda(model, 0);
                return;
            default:
                options.primary = new WaybillSendRetryCoroutine(model);
                // The next page reply goes to kind 2, which appends, and an ApiException goes to
                // kind 3.
                options.secondary = new PaginationLambda(model, 2);
                options.tertiary = new PaginationLambda(model, 3);
                options.fallback = new ResetLoadingLambda(model, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onResponse((ResponseInfo) obj);
                return unit;
            case 1:
                configure((Options) obj);
                return unit;
            case 2:
                onResponse((ResponseInfo) obj);
                return unit;
            case 3: {
                ApiException it = (ApiException) obj;
                OutboundViewModel model = viewModel;
                // Steps pageIndex back by one and publishes LoadState.Error carrying the
                // exception; listData is left as it was.
                model.pageIndex--;
                model.state.postValue(new LoadState.Error(it));
                return unit;
            }
            default:
                configure((Options) obj);
                return unit;
        }
    }
}
