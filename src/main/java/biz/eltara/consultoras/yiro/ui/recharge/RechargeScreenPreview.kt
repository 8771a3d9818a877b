/*
 * Renders RechargeScreen for the IDE preview with a default RechargeState and callbacks that do
 * nothing.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import biz.eltara.consultoras.yiro.model.state.RechargeState

@Preview
@Composable
fun RechargeScreenPreview() {
    RechargeScreen(
        RechargeState(),
        { },
        { _, _ -> },
        { }
    )
}
