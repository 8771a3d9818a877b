/*
 * Holds one shared composable lambda rendering BlockCardScreen with a default BlockCardState and
 * no-op callbacks: two take two arguments, two take none.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.block

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.BlockCardState

object ComposableSingletonsBlockCardScreen {
    internal val `lambda-1`: @Composable () -> Unit = {
        BlockCardScreen(
            BlockCardState(),
            { _, _ -> },
            { _, _ -> },
            {},
            {},
        )
    }
}
