/*
 * Click listener whose callback does nothing, so taps on its view have no effect.
 */
package app.scan3;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
