package com.oblavan.baseline.ui.main.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.AddIconComposable

object `ComposableSingletons$MainScreenContentKt` {
    /**
     * Held in an object, so one lambda instance is reused everywhere.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(913200382, false, AddIconComposable) as (Composer, Int) -> Unit
}
