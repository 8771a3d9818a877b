/*
 * Renders PayVoucherScreen for the IDE preview with a fresh nav controller, a default VoucherState
 * and three empty callbacks, so no view model is needed.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import biz.eltara.consultoras.yiro.model.state.VoucherState

@Preview(showBackground = true)
@Composable
fun PayVoucherScreenPreview() {
    PayVoucherScreen(
        rememberNavController(),
        VoucherState(),
        {},
        {},
        {}
    )
}
