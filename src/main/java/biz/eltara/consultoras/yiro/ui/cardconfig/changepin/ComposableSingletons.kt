/*
 * Holds one stored composable lambda that draws ChangePinScreen from freshly built default states,
 * with every callback, including the two-argument one, ignoring its input.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.ChangePinState
import biz.eltara.consultoras.yiro.model.state.OtpState

/**
 * The lambda is built once, when this object is first used, and each read returns that same
 * instance.
 */
internal object ComposableSingletons {
    // Change PIN screen with default states and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        ChangePinScreen(
            ChangePinState(),
            OtpState(),
            {},
            {},
            {},
            {},
            {},
            {},
            { _, _ -> }
        ) { }
    }
}
