package com.oblavan.caminobrillante.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.LazyItemSpacerLambda

object ComposableSingletonsCaminoBrillanteAllProductScreenKt {
  /**
   * One shared lambda instance that every caller reuses. The cast is unchecked because
   * composableLambdaInstance does not return this exact function type.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(
          141101771,
          false,
          LazyItemSpacerLambda,
      ) as Function3<LazyItemScope, Composer, Int, Unit>
}
