package agreement;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers of an activity's "by viewModels()". Even kinds (16 to 28)
 * yield the activity's default ViewModelProvider.Factory, odd kinds (17 to 29) its ViewModelStore.
 */
public final class ComponentActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ComponentActivityStoreProvider(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getViewModelStore();
        }
    }
}
