/*
 * An AnimationScope callback that does nothing, for calls that require one.
 */
package secret

import androidx.compose.animation.core.AnimationScope

object NoOpAnimationScopeAction : (AnimationScope<*, *>) -> Unit {
    override fun invoke(scope: AnimationScope<*, *>) {
    }

}
