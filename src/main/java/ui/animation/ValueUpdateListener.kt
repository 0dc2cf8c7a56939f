/*
 * Animator callback that writes the animated Float to the owner: kind 0 sets baseValue, and other
 * kinds set currentValue and request a redraw.
 */
package ui.animation

import android.animation.ValueAnimator

class ValueUpdateListener(val owner: AnimationOwner, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> owner.baseValue = animation.animatedValue as Float
            else -> {
                owner.currentValue = animation.animatedValue as Float
                // Once a value falls below 5 the flag stays set here, so every later frame
                // redraws.
                if (owner.currentValue < 5f) {
                    owner.invalidated = true
                }
                if (owner.invalidated) owner.view.invalidate()
            }
        }
    }
}
