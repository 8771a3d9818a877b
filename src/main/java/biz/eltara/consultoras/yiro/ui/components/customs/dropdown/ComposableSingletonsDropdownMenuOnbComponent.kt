/*
 * Holds one shared Compose lambda that wraps DropdownMenuOnbComposableLambda under a fixed key and
 * is created once when the object initializes.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.dropdown

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDropdownMenuOnbComponent {
    /**
     * The cast narrows the Composer parameter to non-null.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2127185588,
        tracked = false,
        block = DropdownMenuOnbComposableLambda
    ) as Function2<Composer, Int, Unit>
}
