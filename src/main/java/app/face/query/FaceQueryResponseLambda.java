/*
 * Handles the two-step face record lookup on FaceQueryViewModel. Mode 2 builds the request
 * options, wiring WaybillQueryCoroutine, mode 0 as the success handler, mode 1 as the error
 * handler, and a fallback that posts false to loadStatus. Mode 0 posts the record list and starts
 * a second request through RetrofitConfigLambda using the first record's face id. Mode 3 posts a
 * detail reply to detailLiveData, and modes above 3 post null there. Mode 1 posts null to
 * recordsLiveData, so a failure replaces the earlier value instead of keeping it.
 */
package app.face.query;


import app.detect.CoroutineLaunchKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import support.BundleUtils;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.Options;

import java.util.List;

public final class FaceQueryResponseLambda extends Lambda implements Function1 {
    public final FaceQueryViewModel viewModel;
    public final int mode;

    public FaceQueryResponseLambda(FaceQueryViewModel faceQueryViewModel, int i) {
        super(1);
        this.mode = i;
        this.viewModel = faceQueryViewModel;
    }

    public final void onResponse(ResponseInfo responseInfo) {
        int mode = this.mode;
        FaceQueryViewModel faceQueryViewModel = this.viewModel;
        switch (mode) {
            // Mode 0 publishes the record list, then starts a second request keyed by the face id
            // of the first record. It skips the second request when there are no records, because
            // get(0) throws on an empty list.
            case 0:
                BundleUtils.checkParameter(responseInfo, "it");
                // The list is posted before the emptiness check, so an empty result still reaches
                // recordsLiveData.
                faceQueryViewModel.recordsLiveData.postValue(responseInfo.getData());
                if (((List) responseInfo.getData()).isEmpty()) {
                    return;
                }
                Number faceId = ((GateWaybill) ((List) responseInfo.getData()).get(0)).getFaceId();
                BundleUtils.checkExpression(faceId, "getFaceId(...)");
                // A first record with face id 42 starts the follow-up with 42; records after the
                // first are not read.
                long longValue = faceId.longValue();
                // follow-up request for the face of the first record
                CoroutineLaunchKt.launch(faceQueryViewModel, new RetrofitConfigLambda(longValue, faceQueryViewModel, 1));
                return;
            default:
                BundleUtils.checkParameter(responseInfo, "it");
                faceQueryViewModel.detailLiveData.postValue(responseInfo.getData());
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Modes 0 and 3 take a ResponseInfo, mode 2 takes an Options, and mode 1 and modes above 3
        // take an ApiException; any other argument type fails with a ClassCastException on the
        // cast.
        switch (this.mode) {
            case 0:
                onResponse((ResponseInfo) obj);
                break;
            case 1:
                ApiException apiException = (ApiException) obj;
                // Within mode 1 the inner switch always takes case 1, so this path only clears
                // recordsLiveData.
                switch (this.mode) {
                    case 1:
                        BundleUtils.checkParameter(apiException, "it");
                        this.viewModel.recordsLiveData.postValue(null);
                        break;
                    default:
                        BundleUtils.checkParameter(apiException, "it");
                        this.viewModel.detailLiveData.postValue(null);
                        break;
                }
                break;
            case 2:
                Options options = (Options) obj;
                BundleUtils.checkParameter(options, "$this$retrofit");
                options.primary = new WaybillQueryCoroutine(this.viewModel);
                options.secondary = new FaceQueryResponseLambda(this.viewModel, 0);
                options.tertiary = new FaceQueryResponseLambda(this.viewModel, 1);
                options.fallback = () -> { this.viewModel.loadStatus.postValue(false); return Unit.INSTANCE; };
                break;
            case 3:
                onResponse((ResponseInfo) obj);
                break;
            default:
                ApiException apiException2 = (ApiException) obj;
                // Here the mode is above 3, so the inner switch always takes its default case and
                // clears detailLiveData.
                switch (this.mode) {
                    case 1:
                        BundleUtils.checkParameter(apiException2, "it");
                        this.viewModel.recordsLiveData.postValue(null);
                        break;
                    default:
                        BundleUtils.checkParameter(apiException2, "it");
                        this.viewModel.detailLiveData.postValue(null);
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
