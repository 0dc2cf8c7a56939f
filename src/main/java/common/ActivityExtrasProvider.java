package common;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The extras producer of an activity's "by viewModels()": every kind (8 to 22, one per screen)
 * yields the activity's default CreationExtras.
 */
public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityExtrasProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
