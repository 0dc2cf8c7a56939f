package requests;

import app.waybill.query.ResetLoadingLambda;
import app.waybill.query.StatisticsLoadLambda;
import app.waybill.query.StatisticsViewModel;
import app.waybill.query.LoadingResetTask;
import app.waybill.query.QueryStatisticsCoroutine;
import app.waybill.query.SubmitWaybillCoroutine;
import app.waybill.query.WaybillLoadLambda;
import app.waybill.query.WaybillQueryViewModel;
import app.scan4.BaseViewModel;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.GateWaybillStatistics;
import com.dalrilor.gate2.netApi.Options;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The options of a list's first page, with the query it sends: kind 4 the statistics list
 * (payload a GateWaybillStatistics), kind 5 the parcel query (payload a GateWaybill).
 */
public final class RequestBlock extends Lambda implements Function1 {
    public final BaseViewModel viewModel;
    public final int kind;
    public final Object payload;

    public RequestBlock(BaseViewModel viewModel, int kind, Object payload) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object obj) {
        Options options = (Options) obj;
        if (kind == 4) {
            StatisticsViewModel vm = (StatisticsViewModel) viewModel;
            options.primary = new QueryStatisticsCoroutine(vm, (GateWaybillStatistics) payload);
            options.secondary = new StatisticsLoadLambda(vm, 0);
            options.setTertiary(new StatisticsLoadLambda(vm, 2));
            options.fallback = new ResetLoadingLambda(vm, 0);
        } else {
            WaybillQueryViewModel vm = (WaybillQueryViewModel) viewModel;
            options.primary = new SubmitWaybillCoroutine(vm, (GateWaybill) payload);
            options.secondary = new WaybillLoadLambda(vm, 0);
            options.setTertiary(new WaybillLoadLambda(vm, 2));
            options.fallback = new LoadingResetTask(vm, 0);
        }
        return Unit.INSTANCE;
    }
}
