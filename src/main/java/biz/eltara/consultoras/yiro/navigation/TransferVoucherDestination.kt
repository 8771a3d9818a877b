/*
 * Wraps the transfer voucher screen as a navigation destination. Calling an instance with a back
 * stack entry renders TransferVoucherRoute with the stored navigation controller.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.voucher.transfer.TransferVoucherRoute

class TransferVoucherDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        TransferVoucherRoute(navController)
    }
}
