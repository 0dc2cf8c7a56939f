package app.waybill.query;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Request steps of the parcel query list (the twin of StatisticsLoadLambda): mode 0 takes the
 * first page, 1 appends a further page, 2 handles a failed page, any other mode builds the
 * options of a further page. The list goes to waybills, its load state to loadState.
 */
public final class WaybillLoadLambda extends Lambda implements Function1 {
    public final WaybillQueryViewModel viewModel;
    public final int mode;

    public WaybillLoadLambda(WaybillQueryViewModel viewModel, int mode) {
        super(1);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    private void handleResponse(ResponseInfo response) {
        PaginationResult page = (PaginationResult) response.getData();
        viewModel.pagination = page;
        MutableLiveData list = viewModel.waybills;
        if (mode == 0) {
            list.setValue(page.getData());
        } else {
            ArrayList combined = new ArrayList();
            if (list.getValue() != null) {
                combined.addAll((Collection) list.getValue());
            }
            combined.addAll((Collection) page.getData());
            list.setValue(combined);
        }
        int size = list.getValue() != null ? ((List) list.getValue()).size() : 0;
        Log.i("http", "数据加载了 " + page.getTotal() + ", " + size);
        if (page.getTotal() == 0L) {
            viewModel.loadState.setValue(LoadState.None.INSTANCE);
        } else {
            viewModel.loadState.setValue(new LoadState.NotLoading(size >= page.getTotal()));
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
            case 1:
                handleResponse((ResponseInfo) obj);
                break;
            case 2:
                // The failed page is asked for again next time.
                viewModel.page--;
                viewModel.loadState.setValue(new LoadState.Error((ApiException) obj));
                break;
            default:
                Options options = (Options) obj;
                options.primary = new SyncWaybillCoroutine(viewModel);
                options.secondary = new WaybillLoadLambda(viewModel, 1);
                options.setTertiary(new WaybillLoadLambda(viewModel, 2));
                options.fallback = new LoadingResetTask(viewModel, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
