/*
 * Runs a decay animation from a starting inset value and a fling velocity. Each frame goes to an
 * InsetsAnimationUpdateListener, which drives the window insets controller within the given
 * translation bounds.
 */
package secret

import android.view.WindowInsetsAnimationController

import androidx.compose.animation.core.animateDecay

import kotlin.jvm.internal.Ref

class DecayAnimationRunner(
    private val velocity: Float,
    private val initialValue: Int,
    private val minTranslation: Int,
    private val maxTranslation: Int,
    private val controller: WindowInsetsAnimationController,
    private val decay: FlingDecayAnimation,
    private val localView: AnimationHolder,
    private val floatRef: Ref.FloatRef,
    private val flingEnabled: Boolean,
) {
    suspend fun run() {
        // The decay spec decides where the value settles, since no target is given, and run
        // suspends until the animation ends.
        animateDecay(
            initialValue.toFloat(),
            velocity,
            decay,
            InsetsAnimationUpdateListener(
                minTranslation,
                maxTranslation,
                localView,
                floatRef,
                controller,
                flingEnabled,
            ),
        )
    }
}
