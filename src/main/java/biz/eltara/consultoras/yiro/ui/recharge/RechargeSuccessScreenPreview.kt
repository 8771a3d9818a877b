/*
 * Renders GeneratedRechargeScreen for the IDE preview, using a default RechargeSuccessState and
 * no-op callbacks, so no navigation, event or bottom sheet action runs.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import biz.eltara.consultoras.yiro.model.state.RechargeSuccessState

@Preview
@Composable
fun RechargeSuccessScreenPreview() {
    GeneratedRechargeScreen(
        uiState = RechargeSuccessState(),
        context = LocalContext.current,
        sendEvent = { },
        onNavigateNextScreen = { },
        showBottomSheet = { },
        hideBottomSheet = { }
    )
}
