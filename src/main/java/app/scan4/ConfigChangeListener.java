/*
 * On a configuration change, checks under the application's main-handler lock whether an activity
 * is current and, if so, posts a task to that handler 100 ms later. Low-memory calls do nothing.
 */
package app.scan4;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.activity.j_2;

import com.dalrilor.gate2.base.MyApplication;

public final class ConfigChangeListener implements ComponentCallbacks {

    public final MyApplication application;

    public ConfigChangeListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        MyApplication app;
        j_2 task;
        synchronized (this.application.mainHandler) {
            app = this.application;
            if (app.currentActivity == null)
                return;
            task = new j_2(19, this);
        }
        // The post happens after the lock is released, so the handler call does not run while
        // holding it.
        app.mainHandler.postDelayed(task, 100L);
    }

    @Override
    public final void onLowMemory() {
    }
}
