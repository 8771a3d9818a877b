/*
 * Provides two Compose lambda instances for the dialog, one with no receiver and one with a
 * RowScope receiver. Each is made once, when the object is first touched, and reused after.
 */
package com.oblavan.clients.clients.presentation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.AddNewClientDialogLambda1
import secret.AddNewClientDialogLambda2

// Composable lambdas created once and shared by every composition of the dialog.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddNewClientDialogKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-833303190, false, AddNewClientDialogLambda1) as Function2<Composer, Int, Unit>

    /**
     * The RowScope receiver lets this block be invoked from inside a Row's content.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1135378036, false, AddNewClientDialogLambda2) as Function3<RowScope, Composer, Int, Unit>
}
