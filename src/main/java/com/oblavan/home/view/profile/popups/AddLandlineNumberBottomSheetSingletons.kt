package com.oblavan.home.view.profile.popups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.HiddenShapeSheetLambda2

/**
 * The integer key identifies this group; changing it makes Compose treat the content as new.
 */
object `ComposableSingletons$AddLandlineNumberBottomSheetKt` {
    // Untracked composable lambda registered under a fixed group key
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-304403566, false, HiddenShapeSheetLambda2) as Function2<Composer, Int, Unit>;
}
