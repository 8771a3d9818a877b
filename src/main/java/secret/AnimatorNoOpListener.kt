/*
 * Supplies an Animator callback that accepts any animation and does nothing.
 */
package secret

import android.animation.Animator

object AnimatorNoOpListener : (Animator) -> Unit {
    override fun invoke(animation: Animator) = Unit
}
