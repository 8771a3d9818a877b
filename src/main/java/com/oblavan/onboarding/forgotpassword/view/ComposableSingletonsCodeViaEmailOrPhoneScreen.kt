/*
 * Holds two composable lambdas in a singleton object, so each is built once when the object is
 * first accessed instead of at every call site.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.CodeViaEmailOrPhoneFirstLambda
import secret.CodeViaEmailOrPhoneSecondLambda

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CodeViaEmailOrPhoneScreenKt` {
    /**
     * The false argument is the tracked flag, and the unchecked cast exposes the lambda as a
     * Composer-and-Int function.
     */
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(528147734, false, CodeViaEmailOrPhoneFirstLambda.INSTANCE) as Function2<Composer, Int, Unit>

    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1337720017, false, CodeViaEmailOrPhoneSecondLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
