package biz.eltara.consultoras.yiro.ui.registry.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import biz.eltara.consultoras.yiro.model.state.StartState

/**
 * Holds the memoized composable lambda that renders [StartScreen] with a default [StartState]
 * and no-op callbacks.
 */
@Suppress("ClassName")
object `ComposableSingletons$StartScreenKt` {
  /**
   * Built once in this object, so every use shares one lambda instead of allocating per
   * composition.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1464012987,
      false, @Composable {
    // The empty lambdas fill StartScreen's callbacks by position, so their order must match its
    // parameters.
    StartScreen(
        StartState(),
        {},
        {},
        {},
        {},
        {})
  }) as Function2<Composer, Int, Unit>
}
