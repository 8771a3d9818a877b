/*
 * Renders the OTP recovery screen from a default ForgotPasswordOtpState; its five empty lambdas
 * make each passed callback do nothing.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordOtpState

@Composable
fun RecoverPasswordOTPScreenPreview(){
    ForgotPasswordOTPScreen(
        ForgotPasswordOtpState(),
        { },
        { },
        { },
        { },
        { }
    )
}
