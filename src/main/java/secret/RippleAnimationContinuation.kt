/*
 * Suspends while the ripple animation runs, by calling its animate function.
 */
package secret

import androidx.compose.material.ripple.RippleAnimation

@Suppress("NOTHING_TO_INLINE")
inline suspend fun RippleAnimation.RippleAnimationContinuation() {
    this.animate()
}
