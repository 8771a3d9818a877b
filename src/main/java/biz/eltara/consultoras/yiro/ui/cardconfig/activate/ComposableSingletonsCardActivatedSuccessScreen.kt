/*
 * Holds one shared composable lambda rendering CardActivatedSuccessScreen with two empty
 * callbacks.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import androidx.compose.runtime.Composable

object ComposableSingletonsCardActivatedSuccessScreen {
    internal val `lambda-1`: @Composable () -> Unit = {
        CardActivatedSuccessScreen({}, {})
    }
}
