/*
 * Stores two composable lambdas built when this singleton initialises, so readers get the same
 * instances unless a field is reassigned.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.EnterCodeBackButtonLambda
import secret.EnterCodeFirstLambda

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$EnterCodeScreenKt` {
    /**
     * Each field pairs one lambda object's INSTANCE with its own integer key and a tracked flag of
     * false.
     */
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1726908546, false, EnterCodeFirstLambda.INSTANCE) as Function2<Composer, Int, Unit>

    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-288041501, false, EnterCodeBackButtonLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
