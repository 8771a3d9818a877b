/*
 * Composable body that calls ItemOptions with fixed arguments (1, 1, a 100 by 100 IntSize, true,
 * and two empty callbacks) unless Compose allows it to skip.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.client

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntSize

internal object ClientDebtItemComposableLambda : Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer?,
        `$changed`: Int
    ) {
        // Skips only when the masked bits equal 0b0010 and composer.skipping is true; for example,
        // $changed 0b0011 masks to 0b0011 and always renders. composer must be non-null whenever
        // the mask matches.
        if (((`$changed` and 0b1011) != 0b0010) || !composer!!.skipping) {
            ItemOptions(
                1,
                1,
                IntSize(100, 100),
                true,
                ClientDebtItemEmptyLambda1,
                ClientDebtItemEmptyLambda2
            )
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
