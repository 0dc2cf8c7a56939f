/*
 * Extends the cutout-aware insets wrapper with gesture insets. It converts the platform values to
 * compat Insets on first request and caches them in public fields.
 */
package compat.view;

import android.view.WindowInsets;

import compat.graphics.Insets;

public class SystemGestureWindowInsets extends DisplayCutoutWindowInsets {
    /**
     * Null means not yet computed. The getter fills this field on its first call, and later calls
     * return the cached object.
     */
    public Insets systemGestureInsets = null;
    public Insets mandatorySystemGestureInsets = null;

    public SystemGestureWindowInsets(final WindowInsetsCompat compatInsets, final WindowInsets insets) {
        super(compatInsets, insets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = Insets.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
        }

        return mandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.fromPlatform(platformInsets.getSystemGestureInsets());
        }

        return systemGestureInsets;
    }

    @Override
    public WindowInsetsCompat inset(final int l, final int t, final int r, final int b) {
        // Delegates to the platform and wraps the result in a new compat object, so this wrapper
        // is left unchanged.
        return WindowInsetsCompat.create(platformInsets.inset(l, t, r, b), null);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {}
}
