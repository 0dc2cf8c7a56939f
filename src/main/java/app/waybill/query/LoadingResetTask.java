/*
 * Function object with no arguments that, when invoked, posts false to the loading LiveData of its
 * WaybillQueryViewModel and returns Unit. It undoes the true that submitQuery sets before
 * launching a request.
 */
package app.waybill.query;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingResetTask extends Lambda implements Function0 {
    public final int mode;
    public final WaybillQueryViewModel viewModel;

        public LoadingResetTask(WaybillQueryViewModel viewModel, int mode) {
            // Arity 0 for the Kotlin Lambda base, matching Function0.
            super(0);
            this.mode = mode;
            this.viewModel = viewModel;
        }

    // Every mode clears the loading flag.
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        WaybillQueryViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        // postValue hands the value to the main thread, so invoke may run on a
                        // background thread, and observers see false only after that hand-off.
                        viewModel.loading.postValue(false);
                        return unit;
                    default:
                        viewModel.loading.postValue(false);
                        return unit;
                }
            default:
                switch (this.mode) {
                    case 0:
                        viewModel.loading.postValue(false);
                        break;
                    default:
                        viewModel.loading.postValue(false);
                        break;
                }
            return unit;
        }
    }
}
