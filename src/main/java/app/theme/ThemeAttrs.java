/*
 * Exposes a shared one-element int array through a static field.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] attrs = {2130969532};

}
