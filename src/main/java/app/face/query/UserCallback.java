/*
 * Acts as both the setup and the result handler for the user view model's request. Kind 0 stores
 * the response data in dataList. Any other kind fills the Options with SimpleRequestCoroutine as
 * the request, a kind 0 callback for the response, and enabled set to false.
 */
package app.face.query;

import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.Options;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.BundleUtils;

import kotlin.jvm.internal.Lambda;

public final class UserCallback extends Lambda implements Function1 {
    public final int kind;
    public final UserViewModel viewModel;

    public UserCallback(UserViewModel userViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = userViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        UserViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                ResponseInfo responseInfo = (ResponseInfo) obj;
                BundleUtils.checkParameterIsNotNull(responseInfo, "it");
                // setValue must run on the main thread; a null response fails the check before it.
                viewModel.dataList.setValue(responseInfo.getData());
                break;
            default:
                Options options = (Options) obj;
                BundleUtils.checkParameterIsNotNull(options, "$this$retrofit");
                options.primary = new SimpleRequestCoroutine(viewModel);
                options.secondary = new UserCallback(viewModel, 0);
                options.enabled = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
