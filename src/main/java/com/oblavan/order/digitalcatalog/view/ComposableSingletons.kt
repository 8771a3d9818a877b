/*
 * Holds one cached composable lambda, created once with a fixed key and tracking off, that wraps
 * the preview object and is cast to the Composer-and-Int function type.
 */
package com.oblavan.order.digitalcatalog.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapePreview

@Suppress("unused", "UNCHECKED_CAST")
object `ComposableSingletons$RejectPendingOrdersBottomSheetKt` {
  internal val lambda_1: (Composer, Int) -> Unit =
    composableLambdaInstance(-1968443019, false, HiddenShapePreview.INSTANCE) as (Composer, Int) -> Unit
}
