package agreement;

import app.face.query.FaceQueryGroupViewModel;
import app.password.PasswordFormState;
import app.ui.binding.AbstractSubmitBinding;
import app.waybill.query.FaceViewModel;

import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * App lambdas of one argument, merged by the shrinker.
 * Kind 2: success handler of the face register request, publishes the data on the group view
 * model. Kind 5: observer of the change-password form state, shows each error on the input it
 * belongs to (a null error clears it). Kind 6: success handler of the face fetch, publishes the
 * face on the view model.
 */
public final class ScreenLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object captured;

    public ScreenLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                ResponseInfo it = (ResponseInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((FaceQueryGroupViewModel) this.captured).liveData.postValue(it.getData());
                return Unit.INSTANCE;
            }
            case 5: {
                PasswordFormState state = (PasswordFormState) obj;
                if (state == null) {
                    return Unit.INSTANCE;
                }
                AbstractSubmitBinding binding = ((PasswordActivity) this.captured).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding holds the old password in thirdInput and the confirmation in firstInput.
                binding.thirdInput.setError(state.oldPasswordError);
                binding.secondInput.setError(state.newPasswordError);
                binding.firstInput.setError(state.confirmPassword);
                return Unit.INSTANCE;
            }
            default: {
                ResponseInfo it = (ResponseInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((FaceViewModel) this.captured).faceLive.postValue(it.getData());
                return Unit.INSTANCE;
            }
        }
    }
}
