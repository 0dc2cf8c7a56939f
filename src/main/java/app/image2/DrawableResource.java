/*
 * Keeps a non-null Drawable and gives each caller of get a fresh instance built from its constant
 * state, so callers do not share per-instance state such as bounds.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {

    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.drawable = drawable;
        }
    }

    @Override
    public final Object get() {
        Drawable d = this.drawable;
        Drawable.ConstantState constantState = d.getConstantState();
        Drawable newDrawable;
        if (constantState != null) {
            newDrawable = constantState.newDrawable();
        } else {
            newDrawable = d;
        }
        return newDrawable;
    }

}
