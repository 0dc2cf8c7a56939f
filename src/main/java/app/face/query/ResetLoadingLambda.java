/*
 * Clears the view model's loading flag by posting false; it is set as the fallback in both paging
 * request setups.
 */
package app.face.query;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetLoadingLambda extends Lambda implements Function0 {
    public final int kind;
    public final OutboundViewModel viewModel;

    public ResetLoadingLambda(OutboundViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Both kinds do the same thing, and postValue lets this run off the main thread.
            case 0:
                viewModel.loading.postValue(Boolean.FALSE);
                break;
            default:
                viewModel.loading.postValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

}
