package com.oblavan.home.view.profile.popups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapeSheetLambda2

/**
 * Keys must differ between these objects so each sheet's lambda keeps its own group identity.
 */
object `ComposableSingletons$GalaryPickBottomSheetKt` {
    // Untracked composable lambda registered under a fixed group key
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1406865395, false, HiddenShapeSheetLambda2) as Function2<Composer, Int, Unit>;
}
