/*
 * Holds three Compose lambda instances, each built once when the object is first accessed and then
 * reused. Each one pairs a fixed integer key with an imported block, passes false as the tracked
 * flag, and is cast to the function shape its caller invokes.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.AddClientScreenLambda1
import secret.AddClientScreenLambda2
import secret.ClearIconComposable

// Composable lambdas created once and shared by every composition of the screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddClientScreenKt` {
    /**
     * Cast to Function3 so the block runs with a RowScope receiver, taking the Composer and an
     * Int.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1381759946, false, AddClientScreenLambda1) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1213190865, false, AddClientScreenLambda2) as Function2<Composer, Int, Unit>

    /**
     * Same shape as lambda_2: there is no receiver, only the Composer and an Int.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2056494679, false, ClearIconComposable) as Function2<Composer, Int, Unit>
}
