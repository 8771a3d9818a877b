/*
 * Transition spec that fades the incoming content in over a 700 ms tween, whatever the scope; it
 * returns that enter transition typed as Any.
 */
package secret

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import kotlin.jvm.internal.Lambda

object FadeInTransitionSpec : Lambda<Any?>(1), Function1<AnimatedContentTransitionScope<*>, Any?> {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): Any {

        return fadeIn(tween(700))
    }
}
