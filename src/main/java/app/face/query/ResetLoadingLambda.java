package app.face.query;

import hc.Callback0;
import util.collections.BaseLambda;
import xb.UnitValue;

/**
 * Used as the fallback for first-page (kind 0) and next-page (kind 1) requests. Both kinds clear
 * the loading flag.
 */
public final class ResetLoadingLambda extends BaseLambda implements Callback0 {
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
            case 0:
                viewModel.loading.k(Boolean.FALSE);
                break;
            default:
                viewModel.loading.k(Boolean.FALSE);
                break;
        }
        return UnitValue.INSTANCE;
    }

}
