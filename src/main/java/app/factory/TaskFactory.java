/*
 * Builds IncludedLayouts objects that pair an IntKey made from a priority with a supplier, all
 * sharing one static NavigationHelper.
 */
package app.factory;

import app.navigation.NavigationHelper;

import app.binding.IncludedLayouts;

import app.objects.IntKey;

public abstract class TaskFactory {
    public static final NavigationHelper defaultPool = new NavigationHelper(29);

    public static IncludedLayouts createTask(int priority, ValueSupplier supplier) {
        return new IncludedLayouts(27, new IntKey(priority), supplier, defaultPool);
    }
}
