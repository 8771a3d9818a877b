/*
 * Composable body that emits nothing: the branch that runs when not skipping is empty.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal object DropdownMenuOnbComposableLambda : Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer?,
        `$changed`: Int
    ) {
        // Skips only when the masked bits equal 0b0010 and composer.skipping is true; composer
        // must then be non-null.
        if (((`$changed` and 0b1011) != 0b0010) || !composer!!.skipping) {
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
