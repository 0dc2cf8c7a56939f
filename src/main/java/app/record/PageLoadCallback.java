package app.record;

import android.util.Log;

import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Request steps of the registration-record list. Kind 1 builds the first page's options and kind 4
 * a further page's; the steps they set are kind 0 (first page: replace the list), 2 (further page:
 * append), 3 (failed page: step the page back, show the error) and 5 (finally: loading off).
 */
public final class PageLoadCallback extends Lambda implements Function1, Function0 {
    public final QueryRecordViewModel viewModel;
    public final int kind;

    public PageLoadCallback(QueryRecordViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.loading.setValue(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
            case 2: {
                PaginationResult<List<GateWaybill>> page = (PaginationResult<List<GateWaybill>>) ((ResponseInfo) obj).getData();
                viewModel.pageResult = page;
                List<GateWaybill> rows = new ArrayList<>();
                if (kind == 2 && viewModel.message.getValue() != null) {
                    rows.addAll(viewModel.message.getValue());
                }
                rows.addAll(page.getData());
                viewModel.message.setValue(rows);
                Log.i("http", "数据加载了 " + page.getTotal() + ", " + rows.size());
                viewModel.records.setValue(page.getTotal() == 0L ? LoadState.None.INSTANCE : new LoadState.NotLoading(rows.size() >= page.getTotal()));
                break;
            }
            case 3:
                viewModel.pageIndex--;
                viewModel.records.setValue(new LoadState.Error((ApiException) obj));
                break;
            default: {
                Options options = (Options) obj;
                options.primary = kind == 1 ? new UploadWaybillCoroutine(viewModel) : new RetryWaybillCoroutine(viewModel);
                options.secondary = new PageLoadCallback(viewModel, kind == 1 ? 0 : 2);
                options.setTertiary(new PageLoadCallback(viewModel, 3));
                options.fallback = new PageLoadCallback(viewModel, 5);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
