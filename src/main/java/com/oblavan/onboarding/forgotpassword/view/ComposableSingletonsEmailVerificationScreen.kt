/*
 * Wraps two singleton lambda objects with composableLambdaInstance once, at object initialisation,
 * and exposes them as Composer-and-Int functions for reuse.
 */
package com.oblavan.onboarding.forgotpassword.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.EmailVerificationBackIconContent
import secret.EmailVerificationFirstLambda

/**
 * The suppression is needed because the cast of each returned lambda to Function2<Composer, Int,
 * Unit> cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$EmailVerificationScreenKt` {
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-48698885, false, EmailVerificationFirstLambda.INSTANCE) as Function2<Composer, Int, Unit>

    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-584013472, false, EmailVerificationBackIconContent.INSTANCE) as Function2<Composer, Int, Unit>
}
