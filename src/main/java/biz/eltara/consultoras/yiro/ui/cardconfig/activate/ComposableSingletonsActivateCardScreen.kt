/*
 * Holds one shared composable lambda that renders BoxActivateInformation without arguments.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import androidx.compose.runtime.Composable

object ComposableSingletonsActivateCardScreen {
    internal val `lambda-1`: @Composable () -> Unit = {
        BoxActivateInformation()
    }
}
