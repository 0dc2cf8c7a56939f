/*
 * Holds the one-entry attribute id arrays that the destinations' onInflate methods read.
 */
package app.navigation;

public abstract class NavigatorAttrs {
    public static final int[] attrsDialogNavigator = {16842755};
    public static final int[] attrsFragmentNavigator = {16842755};
    public static final int[] attrsNavigator = {2130968905};
}
