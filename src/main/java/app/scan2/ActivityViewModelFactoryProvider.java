/*
 * Supplies, as a zero-argument function, either the activity's default ViewModel factory or its
 * ViewModelStore. One class can therefore back both lookups that a ViewModelLazy needs.
 */
package app.scan2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// 为 ViewModel 提供工厂（mode 0）或 ViewModelStore（其余）
public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity activity;
    public ActivityViewModelFactoryProvider(ComponentActivity activity, int mode) { super(0); this.mode = mode; this.activity = activity; }
    @Override public Object invoke() {
        ComponentActivity activity = this.activity;
        switch (mode) {
            // Mode 0 returns the factory; every other mode value, not only 1, falls through to the
            // store.
            case 0: return activity.getDefaultViewModelProviderFactory();
            default: return activity.getViewModelStore();
        }
    }
}
