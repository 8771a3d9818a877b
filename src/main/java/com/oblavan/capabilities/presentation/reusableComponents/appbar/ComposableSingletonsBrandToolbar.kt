/*
 * Holds one internal composable lambda whose empty body emits no UI.
 */
package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.runtime.Composable

object ComposableSingletonsBrandToolbar {
  internal val lambda1: @Composable () -> Unit = {
  }
}
