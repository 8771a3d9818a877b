/*
 * Holds a composable lambda that renders RequestCardScreen with a default RequestCardState and a
 * no-op callback for each of its six handler parameters.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.request

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.RequestCardState

object ComposableSingletons {
    internal var lambda1: @Composable () -> Unit = {
        RequestCardScreen(
            RequestCardState(),
            {},
            {},
            { _, _ -> },
            {},
            {},
            {}
        )
    }
}
