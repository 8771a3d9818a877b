/*
 * Creates two composable lambda instances once, when this object is initialised, and keeps them in
 * reassignable fields typed as functions of a Composer and an Int.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.ForgotPasswordBackButtonContent
import secret.ForgotPasswordLambdaComposable

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ForgotPasswordScreenKt` {
    /**
     * Both fields pass false as the tracked flag.
     */
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1573728675, false, ForgotPasswordLambdaComposable.INSTANCE) as Function2<Composer, Int, Unit>

    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1046949608, false, ForgotPasswordBackButtonContent.INSTANCE) as Function2<Composer, Int, Unit>
}
