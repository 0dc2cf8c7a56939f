/*
 * Animator callback that resizes the wrapped button on each frame: kind 0 sets the layout width,
 * and any other kind sets the height, taken from the animator's Int value.
 */
package ui.loading

import android.animation.ValueAnimator
import android.view.View

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton

/**
 * 更改View尺寸的Animator回调方法
 */
class ViewSizeAnimListener(view: CircularProgressButton, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Held as a plain View because only its layout params are used.
     */
    val view: View = view

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // The animator must produce Ints, as from ofInt; a Float value makes this cast
                // throw.
                val width = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.width = width
                // Reassigning the params, rather than only mutating them, makes the view request a
                // new layout.
                view.layoutParams = layoutParams
            }
            else -> {
                val height = animation.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = height
                view.layoutParams = layoutParams
            }
        }
    }
}
