package com.oblavan.home.view.profile.popups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapeSheetLambda2

/**
 * A single shared instance avoids creating a new lambda for each recomposition of the sheet.
 */
object `ComposableSingletons$AddNickNameBottomSheetKt` {
    // Untracked composable lambda registered under a fixed group key
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1415803932, false, HiddenShapeSheetLambda2) as Function2<Composer, Int, Unit>;
}
