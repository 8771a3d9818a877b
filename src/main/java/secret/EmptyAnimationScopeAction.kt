/*
 * Animation scope callback that ignores its scope and returns Unit.
 */
package secret

import androidx.compose.animation.core.AnimationScope

internal object EmptyAnimationScopeAction : (AnimationScope<*, *>) -> Unit {

    override fun invoke(scope: AnimationScope<*, *>) = Unit
}
