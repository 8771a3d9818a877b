/*
 * Supplies one fixed enter transition, a 700 ms tween fade-in, for any AnimatedContent transition.
 */
package secret

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object FadeInEnterTransition : (@JvmSuppressWildcards AnimatedContentTransitionScope<*>)
-> (@JvmSuppressWildcards EnterTransition) {

  /**
   * The scope is ignored, so every state change gets the same fade.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
    fadeIn(
      animationSpec = tween(durationMillis = 700),
    )
}
