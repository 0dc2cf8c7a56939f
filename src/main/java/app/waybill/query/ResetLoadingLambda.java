/*
 * No-argument callback that sets the statistics view model's loading flag back to false, which
 * lets LoadCallbackAdapter allow the next page request. Every mode takes the same path.
 */
package app.waybill.query;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingLambda extends Lambda implements Function0 {
    /**
     * View model whose loading flag is cleared.
     */
    public final StatisticsViewModel viewModel;

    public ResetLoadingLambda(StatisticsViewModel statisticsViewModel, int i) {
        super(0);
        this.mode = i;
        this.viewModel = statisticsViewModel;
    }

    public final int mode;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                switch (mode) {
                    case 0:
                        // Uses setValue rather than postValue, so it must run on the main thread,
                        // and observers see the change at once.
                        viewModel.loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                    default:
                        viewModel.loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                }
            default:
                switch (mode) {
                    case 0:
                        viewModel.loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                    default:
                        viewModel.loadingFlag.setValue(Boolean.FALSE);
                        return unit;
                }
        }
    }
}
