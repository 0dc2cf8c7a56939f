/*
 * Posts false to the view model's saveEnabled flag each time it is invoked, taking no argument and
 * returning Unit. Every branch of both switch levels posts the same value, so the mode does not
 * change the outcome. BlacklistPageLambda installs mode 1 as the fallback of its request options.
 */
package app.face.query;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlacklistResetLambda extends Lambda implements Function0 {
    public final BlacklistViewModel viewModel;
    public final int mode;

    /**
     * super(0) gives the lambda an arity of zero, matching Function0.
     */
    public BlacklistResetLambda(BlacklistViewModel blacklistViewModel, int i) {
        super(0);
        this.mode = i;
        this.viewModel = blacklistViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        this.viewModel.saveEnabled.postValue(Boolean.FALSE);
                        break;
                    default:
                        this.viewModel.saveEnabled.postValue(Boolean.FALSE);
                        break;
                }
                break;
            default:
                switch (this.mode) {
                    case 0:
                        this.viewModel.saveEnabled.postValue(Boolean.FALSE);
                        break;
                    default:
                        this.viewModel.saveEnabled.postValue(Boolean.FALSE);
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
