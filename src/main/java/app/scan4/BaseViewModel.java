package app.scan4;

import androidx.lifecycle.ViewModel;

import coroutinecontext.CoroutineContext;

import coroutines.BasicJob;
import coroutines.ContextOps;
import coroutines.DispatcherProvider;
import coroutines.JobKey;
import coroutines.RootJob;

import kotlinx.coroutines.internal.ContextScope;

public class BaseViewModel extends ViewModel {

    public final RootJob job = new RootJob(null);
    public final ContextScope scope;

    {
        // 初始化 scope
        CoroutineContext sc = ContextOps.plus(DispatcherProvider.defaultDispatcher, job);
        // Ensures the scope's context carries a job even if the combined context has none.
        if (sc.get(JobKey.KEY) == null)
            sc = sc.plus(new BasicJob(null));
        scope = new ContextScope(sc);
    }

    @Override
    public void onCleared() {
        // Cancels the root job when the view model is cleared.
        job.cancel(null);
    }
}
