/*
 * Holds one shared composable lambda built from BottomSheetShapeLambda3, stored as a field so
 * callers reuse that single instance.
 */
package com.oblavan.capabilities.presentation.reusableComponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import secret.BottomSheetShapeLambda3

object ComposableSingletonsConfirmDeleteBottomSheet {
  @Suppress("UNCHECKED_CAST")
  @JvmField
  internal var lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1606308982, false, BottomSheetShapeLambda3) as Function2<Composer, Int, Unit>
}
