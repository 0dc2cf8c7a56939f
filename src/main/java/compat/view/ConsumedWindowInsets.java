/*
 * Final leaf of the insets wrapper chain: it ignores root view changes and offers a shared compat
 * constant that wraps the platform's consumed insets.
 */
package compat.view;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsets extends SystemGestureWindowInsets {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.create(WindowInsets.CONSUMED, null);

    public ConsumedWindowInsets(final WindowInsetsCompat compatInsets, final WindowInsets insets) {
        super(compatInsets, insets);
    }

    @Override
    public final void onRootViewChanged(final View newRootView) {}
}
