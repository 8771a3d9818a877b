/*
 * Holds one composable lambda that renders AddIconComposable, kept as a single shared instance.
 */
package com.oblavan.baseline.ui.main.ui

import androidx.compose.runtime.Composable
import secret.AddIconComposable

object `ComposableSingletons$MainScreenContentKt` {
    internal val lambda_1: @Composable () -> Unit = { AddIconComposable() }
}
