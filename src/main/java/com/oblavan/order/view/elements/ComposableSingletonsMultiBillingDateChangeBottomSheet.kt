/*
 * Holds one composable lambda built from HiddenShapeComposable under a fixed key with tracking
 * off, kept in an object so each use reuses it.
 */
package com.oblavan.order.view.elements

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapeComposable

internal object `ComposableSingletons$MultiBillingDateChangeBottomSheetKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1070480984, false, HiddenShapeComposable) as Function2<Composer, Int, Unit>
}
