package biz.eltara.consultoras.yiro.ui.login

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.LoginState

// Login screen with a default state, a sample name and no-op callbacks
internal val loginScreenPreviewContent: @Composable () -> Unit = {
    LoginScreen(
        LoginState(),
        "Andrea",
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
