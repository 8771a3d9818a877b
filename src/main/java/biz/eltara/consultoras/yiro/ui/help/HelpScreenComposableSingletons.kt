/*
 * Keeps one shared composable lambda, held in an object, that renders HelpScreen.
 */
package biz.eltara.consultoras.yiro.ui.help

import androidx.compose.runtime.Composable

internal object HelpScreenComposableSingletons {
    // Help screen with no-op callbacks
    val lambda1: @Composable () -> Unit = {
        HelpScreen({ _, _ -> }, { _, _ -> }, {}, {})
    }
}
