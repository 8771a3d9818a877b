package biz.eltara.consultoras.yiro.ui.changepassword

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.ChangePasswordState
import biz.eltara.consultoras.yiro.model.state.OtpState

// Renders the change password screen with default states and no-op callbacks
internal val changePasswordScreenPreview: @Composable () -> Unit = {
    ChangePasswordScreen(
        ChangePasswordState(),
        OtpState(),
        { "" },
        { "" },
        { false },
        { _ -> },
        {},
        { false },
        { _ -> },
        { _ -> },
        {},
    )
}
