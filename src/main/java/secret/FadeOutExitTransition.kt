/*
 * Exit transition for animated content: fades the outgoing content out over 700 milliseconds with
 * a tween, whatever the scope's states.
 */
package secret

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object FadeOutExitTransition : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        p1 as AnimatedContentTransitionScope<*>
        return fadeOut(tween(700))
    }
}
