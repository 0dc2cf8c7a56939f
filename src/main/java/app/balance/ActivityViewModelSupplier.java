/*
 * Supplies either the activity's default ViewModel factory or its ViewModel store, through a
 * zero-argument Kotlin function, so code that expects a Function0 can pull either one from the
 * same activity. The kind fixed at construction decides which one invoke returns. Each branch of
 * both helper switches makes the same call, so each helper's result depends only on the activity.
 */
package app.balance;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0
{
    /**
     * Values outside 0 to 12 reach invoke's default branch and get the store, so 14 yields a store
     * even though it is even.
     */
    final public int kind;
    final public ComponentActivity activity;

    public ActivityViewModelSupplier(ComponentActivity activity, int kind)
    {
        // super(0) gives the Kotlin Lambda base an arity of zero, matching Function0.
        super(0);

        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Returns the activity's default factory whatever the kind; invoke reaches it for the even
     * kinds 0 to 12.
     */
    public final ViewModelProvider.Factory viewModelFactory()
    {
        switch (kind)
        {
            case 0:
                return activity.getDefaultViewModelProviderFactory();

            case 2:
                return activity.getDefaultViewModelProviderFactory();

            case 4:
                return activity.getDefaultViewModelProviderFactory();

            case 6:
                return activity.getDefaultViewModelProviderFactory();

            case 8:
                return activity.getDefaultViewModelProviderFactory();

            case 10:
                return activity.getDefaultViewModelProviderFactory();

            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Returns the activity's ViewModel store whatever the kind; invoke reaches it for odd kinds
     * and for any kind outside 0 to 12.
     */
    public final ViewModelStore viewModelStore()
    {
        switch (kind)
        {
            case 1:
                return activity.getViewModelStore();

            case 3:
                return activity.getViewModelStore();

            case 5:
                return activity.getViewModelStore();

            case 7:
                return activity.getViewModelStore();

            case 9:
                return activity.getViewModelStore();

            case 11:
                return activity.getViewModelStore();

            default:
                return activity.getViewModelStore();
        }
    }

    // even kinds supply the factory, odd kinds the store
    @Override
    public Object invoke()
    {
        switch (kind)
        {
            case 0:
                return this.viewModelFactory();

            case 1:
                return this.viewModelStore();

            case 2:
                return this.viewModelFactory();

            case 3:
                return this.viewModelStore();

            case 4:
                return this.viewModelFactory();

            case 5:
                return this.viewModelStore();

            case 6:
                return this.viewModelFactory();

            case 7:
                return this.viewModelStore();

            case 8:
                return this.viewModelFactory();

            case 9:
                return this.viewModelStore();

            case 10:
                return this.viewModelFactory();

            case 11:
                return this.viewModelStore();

            case 12:
                return this.viewModelFactory();

            default:
                return this.viewModelStore();
        }
    }
}
