package com.oblavan.caminobrillante.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import secret.LazyItemSpacerLambda

object ComposableSingletonsCaminoBrillanteAllProductScreenKt {
  /**
   * One shared lambda instance that every caller reuses: the spacer above the products.
   */
  internal var lambda1: @Composable LazyItemScope.() -> Unit = { LazyItemSpacerLambda(this) }
}
