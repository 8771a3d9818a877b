/*
 * Builds two composable lambdas once, each wrapping a content object, and keeps them in mutable
 * internal properties so callers reuse the same instances.
 */
package com.oblavan.home.view.home.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.PayHereDialogFirstContent
import secret.PayHereDialogSecondContent

// Shared composable lambda instances used by the pay-here dialog.
object `ComposableSingletons$PayHereDialogKt` {
    /**
     * Tracking is off; the result is cast to a plain composable function type.
     */
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-632462818, false, PayHereDialogFirstContent.INSTANCE) as @Composable () -> Unit

    /**
     * Same pattern, with its own key.
     */
    internal var lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1021088953, false, PayHereDialogSecondContent.INSTANCE) as @Composable () -> Unit
}
