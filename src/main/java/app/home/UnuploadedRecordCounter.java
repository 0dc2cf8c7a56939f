/*
 * Runs as a coroutine body that counts the records not yet uploaded for the logged-in user and
 * stores the number in HomeViewModel's unuploadedCount.
 */
package app.home;

import app.dao.AppDatabase2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import util.BundleUtils;

public final class UnuploadedRecordCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public UnuploadedRecordCounter(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnuploadedRecordCounter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnuploadedRecordCounter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so the whole count runs in one step.
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        AppDatabase2 appDatabase2 = homeViewModel.recordDao;
        String loginName = homeViewModel.sysUser.getLoginName();
        BundleUtils.checkExpressionNotNull(loginName, "getLoginName(...)");
        int i = appDatabase2.countUnuploaded(loginName);
        // setValue must be called on the main thread, so this block has to be launched on a
        // main-thread dispatcher, and the database query then runs on that thread too.
        homeViewModel.unuploadedCount.setValue(new Integer(i));
        return Unit.INSTANCE;
    }
}
