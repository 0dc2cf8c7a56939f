/*
 * Fills an Options object with the callbacks for one request, choosing the set by the branch code
 * and the view model captured at construction. Branch 0 expects a FaceQueryGroupViewModel, branch
 * 1 a FaceQueryViewModel and any other value a FaceViewModel; the cast fails with
 * ClassCastException if the view model is of another type. Each branch sets, as primary, a
 * coroutine built from the stored time and the view model, adds one or two view-model callbacks as
 * secondary and tertiary, and sets enabled to false.
 */
package app.face.query;

import com.dalrilor.gate2.netApi.Options;

import agreement.ScreenLambda;

import app.scan4.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RetrofitConfigLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int branch;
    public final long timeMillis;
    public final BaseViewModel viewModel;

    /**
     * The time is passed unchanged into whichever coroutine the branch builds.
     */
    public RetrofitConfigLambda(long time, BaseViewModel baseViewModel, int i) {
        super(1);
        this.branch = i;
        this.timeMillis = time;
        this.viewModel = baseViewModel;
    }

    public final void configure(Options options) {
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(options, "$this$retrofit");
                long groupTime = this.timeMillis;
                FaceQueryGroupViewModel faceQueryGroupViewModel = (FaceQueryGroupViewModel) this.viewModel;
                options.primary = new FaceRegisterCoroutine(groupTime, faceQueryGroupViewModel);
                options.secondary = new ScreenLambda(2, faceQueryGroupViewModel);
                options.enabled = false;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(options, "$this$retrofit");
                long queryTime = this.timeMillis;
                FaceQueryViewModel faceQueryViewModel = (FaceQueryViewModel) this.viewModel;
                options.primary = new FaceQueryCoroutine(queryTime, faceQueryViewModel);
                // Only branch 1 sets a tertiary callback; its two response lambdas share the view
                // model and differ only in their codes, 3 and 4.
                options.secondary = new FaceQueryResponseLambda(faceQueryViewModel, 3);
                options.tertiary = new FaceQueryResponseLambda(faceQueryViewModel, 4);
                options.enabled = false;
                break;
            default:
                Intrinsics.checkNotNullParameter(options, "$this$retrofit");
                long faceTime = this.timeMillis;
                app.waybill.query.FaceViewModel faceViewModel = (app.waybill.query.FaceViewModel) this.viewModel;
                options.primary = new app.waybill.query.FetchFaceCoroutine(faceTime, faceViewModel);
                options.secondary = new ScreenLambda(6, faceViewModel);
                options.enabled = false;
                break;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The three cases do the same thing, and Unit.INSTANCE is returned whatever
        // the branch.
        switch (this.branch) {
            case 0:
                configure((Options) obj);
                break;
            case 1:
                configure((Options) obj);
                break;
            default:
                configure((Options) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
