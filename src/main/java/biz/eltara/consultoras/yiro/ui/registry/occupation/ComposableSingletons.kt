/*
 * Holds one composable lambda, created once with the object, that draws the occupation screen from
 * a default state without needing real handlers.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.OccupationState

// Occupation screen with an empty state and no-op callbacks.
internal object ComposableSingletons {
    /**
     * Arguments are positional, with false seventh after five callbacks, so reordering
     * OccupationScreen parameters of the same type still compiles but binds each lambda elsewhere.
     */
    val lambda1: @Composable () -> Unit = {
        OccupationScreen(
            OccupationState(),
            { },
            { },
            { },
            { },
            { },
            false,
            { },
            { },
            { },
            { },
        )
    }
}
