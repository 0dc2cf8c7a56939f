/*
 * Receives a font request's result: the loaded Typeface and cached flag, or a failure code.
 */
package app.detect;

import android.graphics.Typeface;

public abstract class FontRequestCallback {

    public abstract void onLoaded(Typeface typeface, boolean cached);

    public abstract void onFailed(int reason);
}
