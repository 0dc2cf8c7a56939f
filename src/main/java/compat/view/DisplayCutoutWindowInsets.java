/*
 * Adds display cutout support to a platform-backed insets wrapper. Consuming the cutout returns a
 * new compat wrapper around the platform result. The cutout itself is rewrapped on each call
 * rather than cached.
 */
package compat.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImpl {
    public DisplayCutoutWindowInsets(WindowInsetsCompat compatInsets, WindowInsets insets) {
        super(compatInsets, insets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Passes null as the second argument, as the other rewrapping methods in this chain do.
        return WindowInsetsCompat.create(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // A null platform cutout stays null instead of being wrapped.
        return (displayCutout == null) ? null : new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutWindowInsets)) {
            return false;
        }

        final DisplayCutoutWindowInsets other = (DisplayCutoutWindowInsets) o;
        // Equality compares both platformInsets and rootViewVisibleInsets, while hashCode uses
        // only platformInsets. Objects that are equal therefore still share a hash.
        return Objects.equals(this.platformInsets, other.platformInsets)
                && Objects.equals(this.rootViewVisibleInsets, other.rootViewVisibleInsets);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
