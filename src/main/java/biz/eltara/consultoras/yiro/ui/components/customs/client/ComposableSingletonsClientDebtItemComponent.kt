/*
 * Holds one shared Compose lambda that wraps ClientDebtItemComposableLambda under a fixed key and
 * is built once when the object initializes.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.client

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsClientDebtItemComponent {
    /**
     * The cast narrows the Composer parameter to non-null.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1063146804,
        tracked = false,
        block = ClientDebtItemComposableLambda
    ) as Function2<Composer, Int, Unit>
}
