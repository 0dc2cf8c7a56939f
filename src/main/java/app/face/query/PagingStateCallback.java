/*
 * Drives the load-more footer for six paged list screens, picking the screen by the kind number
 * and casting host to it. isAllowLoading lets the footer load only when the screen is not busy.
 * For kinds 0, 1, 2 and the default it reads a view model Boolean; for kinds 3 and 4 it checks
 * whether the pull-to-refresh layout is refreshing. onLoad and onFailRetry do the same work per
 * kind. Once a page has been received, each raises the busy flag where the screen has one,
 * advances the page number and starts the next-page request through CoroutineLaunchKt.retrofit.
 */
package app.face.query;

import android.util.Log;

import com.dalrilor.gate2.main.ui.face.BlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.main.ui.recharge.BalanceBillActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;

import app.balance.BalanceBillViewModel;
import app.balance.BalanceLoadCallback;
import app.balance.RechargeRecordLoadCallback;
import app.balance.RechargeRecordViewModel;
import base.BaseActivity;
import app.detect.CoroutineLaunchKt;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import app.record.PageLoadCallback;
import app.record.QueryRecordViewModel;
import app.ui.binding.BaseTimeBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.util.BundleUtils;

public final class PagingStateCallback implements TrailingLoadStateAdapter.OnTrailingListener {

    /**
     * 0 is blacklist, 1 face outbound, 2 face query record, 3 balance bill and 4 recharge record;
     * every other value means the query record screen.
     */
    public final int kind;
    public final BaseActivity host;

    public PagingStateCallback(BaseActivity baseActivity,int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override
    public final boolean isAllowLoading() {
        switch (kind) {
            case 0: {
                int i = BlacklistActivity.defaultValue;
                // On the blacklist screen the saveEnabled value serves as the busy flag. Loading
                // more is allowed only while it is false, and a null value fails the check.
                Object enabled = ((BlacklistActivity)host).getViewModel().saveEnabled.getValue();
                BundleUtils.checkNotNull(enabled);
                return !(Boolean) enabled;
            }
            case 1: {
                int i2 = FaceOutboundActivity.defaultValue;
                // The face outbound screen uses its loading value the same way; null fails the
                // check.
                Object isLoading = ((FaceOutboundActivity)host).getViewModel().loading.getValue();
                BundleUtils.checkNotNull(isLoading);
                return !(Boolean) isLoading;
            }
            case 2: {
                int i4 = FaceQueryRecordActivity.defaultValue;
                Boolean loadingState = ((FaceQueryRecordActivity)host).getViewModel().loadingState.getValue();
                BundleUtils.checkNotNull(loadingState);
                return !(boolean)loadingState;
            }
            case 3: {
                // Balance bill has no busy flag here, so an ongoing pull-to-refresh blocks loading
                // more. binding must be assigned, or the uninitialized-field error is raised.
                RecyclerRefreshBinding binding = ((BalanceBillActivity)host).binding;
                if (binding == null) {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                return !binding.refreshLayout.isRefreshing();
            }
            case 4: {
                // Recharge record works the same way as balance bill, using its own refresh
                // layout.
                BaseTimeBinding barBinding = ((RechargeRecordActivity)host).binding;
                if (barBinding == null) {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                return !barBinding.refreshLayout.isRefreshing();
            }
            default: {
                int i7 = QueryRecordActivity.defaultValue;
                Object loadingState2 = ((QueryRecordActivity)host).getViewModel().loadingState.getValue();
                BundleUtils.checkNotNull(loadingState2);
                return !(Boolean) loadingState2;
            }
        }
    }

    @Override
    public final void onFailRetry() {
        // Retry repeats the onLoad steps, including the page increment. For the face query record
        // screen this requests the failed page again, because its failure callback has already
        // stepped page back by one: a failed page 3 leaves page at 2, and the retry raises it to 3
        // again.
        Log.i("vh", "加载失败");
        switch (kind) {
            case 0: {
                int i = BlacklistActivity.defaultValue;
                BlacklistViewModel viewModel = ((BlacklistActivity)host).getViewModel();
                // pagination stays null until a page response has been stored, and until then a
                // retry does nothing.
                if (viewModel.pagination != null) {
                    viewModel.saveEnabled.postValue(Boolean.TRUE);
                    viewModel.pageNumber++;
                    CoroutineLaunchKt.retrofit(viewModel, new BlacklistPageLambda(viewModel, 3));
                }
                return;
            }
            case 1: {
                int i2 = FaceOutboundActivity.defaultValue;
                OutboundViewModel viewModel2 = ((FaceOutboundActivity)host).getViewModel();
                if (viewModel2.pagination != null) {
                    viewModel2.loading.postValue(Boolean.TRUE);
                    viewModel2.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel2, new PaginationLambda(viewModel2, 4));
                }
                return;
            }
            case 2: {
                int i4 = FaceQueryRecordActivity.defaultValue;
                RecordViewModel viewModel4 = ((FaceQueryRecordActivity)host).getViewModel();
                if (viewModel4.pagination != null) {
                    viewModel4.loadingState.postValue(Boolean.TRUE);
                    viewModel4.page++;
                    // Kind 4 sets up the next-page request. WaybillUpdateCoroutine is the request,
                    // kind 2 appends the result, kind 3 undoes the page step on failure, and
                    // ResetFlagCallback kind 1 is the fallback that clears loadingState.
                    CoroutineLaunchKt.retrofit(viewModel4, new RecordResponseCallback(viewModel4, 4));
                }
                return;
            }
            case 3: {
                int i5 = BalanceBillActivity.defaultValue;
                BalanceBillViewModel viewModel5 = ((BalanceBillActivity)host).getViewModel();
                if (viewModel5.pagination != null) {
                    // Unlike kinds 0 to 2, no busy flag is posted before this request.
                    viewModel5.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel5, new BalanceLoadCallback(viewModel5, 4));
                }
                return;
            }
            case 4: {
                int i6 = RechargeRecordActivity.defaultValue;
                RechargeRecordViewModel viewModel6 = ((RechargeRecordActivity)host).getViewModel();
                if (viewModel6.pagination != null) {
                    viewModel6.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel6, new RechargeRecordLoadCallback(viewModel6, 4));
                }
                return;
            }
            default: {
                int i7 = QueryRecordActivity.defaultValue;
                QueryRecordViewModel viewModel7 = ((QueryRecordActivity)host).getViewModel();
                // This screen keeps its last page in pageResult rather than pagination.
                if (viewModel7.pageResult != null) {
                    viewModel7.loadingState.postValue(Boolean.TRUE);
                    viewModel7.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel7, new PageLoadCallback(viewModel7, 4));
                }
                return;
            }
        }
    }

    @Override
    public final void onLoad() {
        Log.i("vh", "开始加载");
        switch (kind) {
            case 0: {
                int i = BlacklistActivity.defaultValue;
                BlacklistViewModel viewModel = ((BlacklistActivity)host).getViewModel();
                // With no page stored yet, the footer's load request is ignored.
                if (viewModel.pagination != null) {
                    viewModel.saveEnabled.postValue(Boolean.TRUE);
                    viewModel.pageNumber++;
                    CoroutineLaunchKt.retrofit(viewModel, new BlacklistPageLambda(viewModel, 3));
                }
                return;
            }
            case 1: {
                int i2 = FaceOutboundActivity.defaultValue;
                OutboundViewModel viewModel2 = ((FaceOutboundActivity)host).getViewModel();
                if (viewModel2.pagination != null) {
                    viewModel2.loading.postValue(Boolean.TRUE);
                    viewModel2.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel2, new PaginationLambda(viewModel2, 4));
                }
                return;
            }
            case 2: {
                int i3 = FaceQueryRecordActivity.defaultValue;
                RecordViewModel recordViewModel = ((FaceQueryRecordActivity)host).getViewModel();
                if (recordViewModel.pagination != null) {
                    // Posting TRUE before the request makes isAllowLoading return false until
                    // loadingState is set back to false. ResetFlagCallback, registered as this
                    // request's fallback, does that, so the footer cannot start a second request
                    // in the meantime.
                    recordViewModel.loadingState.postValue(Boolean.TRUE);
                    // The page number is raised before the request is launched, for example from 1
                    // to 2 after the first page.
                    recordViewModel.page++;
                    CoroutineLaunchKt.retrofit(recordViewModel, new RecordResponseCallback(recordViewModel, 4));
                }
                return;
            }
            case 3: {
                int i4 = BalanceBillActivity.defaultValue;
                BalanceBillViewModel viewModel1 = ((BalanceBillActivity)host).getViewModel();
                if (viewModel1.pagination != null) {
                    viewModel1.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel1, new BalanceLoadCallback(viewModel1, 4));
                }
                return;
            }
            case 4: {
                int i5 = RechargeRecordActivity.defaultValue;
                RechargeRecordViewModel viewModel2 = ((RechargeRecordActivity)host).getViewModel();
                if (viewModel2.pagination != null) {
                    viewModel2.pageIndex++;
                    CoroutineLaunchKt.retrofit(viewModel2, new RechargeRecordLoadCallback(viewModel2, 4));
                }
                return;
            }
            default: {
                int i6 = QueryRecordActivity.defaultValue;
                QueryRecordViewModel viewModel3 = ((QueryRecordActivity)host).getViewModel();
                if (viewModel3.pageResult != null) {
                    viewModel3.loadingState.postValue(Boolean.TRUE);
                    viewModel3.pageIndex++;
                    // Query record pages are continued through PageLoadCallback kind 4.
                    CoroutineLaunchKt.retrofit(viewModel3, new PageLoadCallback(viewModel3, 4));
                }
                return;
            }
        }
    }
}
