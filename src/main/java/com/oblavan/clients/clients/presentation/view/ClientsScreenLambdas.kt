/*
 * Builds six Compose lambda instances, each created once on first access of the object and shared
 * afterwards. All six are cast to Function2 over a Composer and an Int, so none of them takes a
 * row receiver. Each pairs a distinct integer key with an imported block and passes false as the
 * tracked flag.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.ClearIconLambda
import secret.ClientsScreenLambda1
import secret.ClientsScreenLambda2
import secret.ClientsScreenLambda4
import secret.NewTextComposable
import secret.ShareIconLambda

// Composable lambdas created once and shared by every composition of the screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ClientsScreenKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(211880914, false, ClientsScreenLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-159762770, false, ClientsScreenLambda2) as Function2<Composer, Int, Unit>

    /**
     * The cast only selects the arity; the returned instance itself is not changed by it.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1712475281, false, ClearIconLambda) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(628228059, false, ClientsScreenLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-954236920, false, NewTextComposable) as Function2<Composer, Int, Unit>

    /**
     * Any new entry follows the same pattern of key, false flag, imported block and cast to the
     * caller's function shape.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(229105236, false, ShareIconLambda) as Function2<Composer, Int, Unit>
}
