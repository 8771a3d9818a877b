/*
 * Shows the card configuration screen with new default OTP and card states, passing callbacks that
 * do nothing.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.OtpState

@Composable
fun CardConfigurationScreenContent(){
    // The eight empty lambdas bind by position, so their order must match
    // CardConfigurationScreen's parameter list.
    CardConfigurationScreen(
        OtpState(),
        CardInformationState(),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )

}
