/*
 * Wraps HiddenShapeSheetLambda2 once as a composable lambda, so every reader shares a single
 * instance.
 */
package com.oblavan.home.view.profile.popups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapeSheetLambda2

/**
 * As an object, its lambda is built on first access and reused afterwards.
 */
object `ComposableSingletons$AddAdditionalCellPhoneBottomSheetKt` {
    // Untracked composable lambda registered under a fixed group key
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1222369534, false, HiddenShapeSheetLambda2) as Function2<Composer, Int, Unit>;
}
