/*
 * Holds three internal composable lambdas with empty bodies, so invoking any of them emits
 * nothing.
 */
package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.runtime.Composable

object ComposableSingletonsAppToolBar {
  internal val lambda1: @Composable () -> Unit = {
  }

  internal val lambda2: @Composable () -> Unit = {
  }

  internal val lambda3: @Composable () -> Unit = {
  }
}
