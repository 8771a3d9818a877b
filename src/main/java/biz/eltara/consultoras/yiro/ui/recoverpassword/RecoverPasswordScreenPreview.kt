/*
 * Shows the password recovery screen from a default ForgotPasswordState, with four empty lambdas
 * so each passed callback does nothing.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.ForgotPasswordState

@Composable
fun RecoverPasswordScreenPreview(){
    ForgotPasswordScreen(
        ForgotPasswordState(),
        { },
        { },
        { },
        { }
    )
}
