/*
 * Clears the face query record view model's loadingState, which the paging listener raises before
 * a request, so loading more is allowed again. Every kind ends in the same setValue(FALSE) call.
 * configureRetrofit registers kind 0 as the fallback for first-page requests and kind 1 for
 * next-page ones.
 */
package app.face.query;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetFlagCallback extends Lambda implements Function0 {

    public final int kind;
    public final RecordViewModel viewModel;

    public ResetFlagCallback(RecordViewModel recordViewModel,int i) {
        super(0);
        this.kind = i;
        this.viewModel = recordViewModel;
    }

    @Override
    public final Object invoke() {
        RecordViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // setValue must run on the main thread.
                        viewModel.loadingState.setValue(Boolean.FALSE);
                        break;
                    default:
                        viewModel.loadingState.setValue(Boolean.FALSE);
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (kind) {
                    case 0:
                        viewModel.loadingState.setValue(Boolean.FALSE);
                        break;
                    default:
                        viewModel.loadingState.setValue(Boolean.FALSE);
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
