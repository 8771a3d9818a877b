/*
 * Keeps two reusable composable lambdas as fields of a singleton, each wrapping a single lambda
 * object instance under its own fixed integer key.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.EmptyPasswordPreviewLambda
import secret.ForgotPasswordBackButtonContent2

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ConfirmPasswordScreenKt` {
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1286548082, false, EmptyPasswordPreviewLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Both fields are var, so other code may reassign them after initialisation.
     */
    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1821862669, false, ForgotPasswordBackButtonContent2.INSTANCE) as Function2<Composer, Int, Unit>
}
