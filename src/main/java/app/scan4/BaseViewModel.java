/*
 * Gives view models a coroutine scope on the main dispatcher tied to one job. Clearing the view
 * model cancels that job, so coroutines launched in the scope stop with it.
 */
package app.scan4;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class BaseViewModel extends ViewModel {

    public final CompletableJob job = JobKt.Job(null);
    public final CoroutineScope scope;

    {
        // 初始化 scope
        CoroutineContext sc = Dispatchers.getMain().plus(job);
        if (sc.get(Job.Key) == null)
            sc = sc.plus(JobKt.Job(null));
        scope = CoroutineScopeKt.CoroutineScope(sc);
    }

    @Override
    public void onCleared() {
        // Cancelling the parent job also cancels every child coroutine started in scope.
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
