package app.face.query;

import core.UnitValue;
import functions.Func0;
import lambdas.LambdaBase;

/**
 * Every branch sets saveEnabled to false, so the outcome is the same whatever mode holds.
 */
public final class BlacklistResetLambda extends LambdaBase implements Func0 {
    public final BlacklistViewModel viewModel;
    public final int mode;

    public BlacklistResetLambda(BlacklistViewModel blacklistViewModel, int i) {
        super(0);
        this.mode = i;
        this.viewModel = blacklistViewModel;
    }

    @Override // functions.Func0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        this.viewModel.saveEnabled.k(Boolean.FALSE);
                        break;
                    default:
                        this.viewModel.saveEnabled.k(Boolean.FALSE);
                        break;
                }
                break;
            default:
                switch (this.mode) {
                    case 0:
                        this.viewModel.saveEnabled.k(Boolean.FALSE);
                        break;
                    default:
                        this.viewModel.saveEnabled.k(Boolean.FALSE);
                        break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
