/*
 * Renders the pay-voucher screen by building a Debt from five string route arguments and passing
 * it to PayVoucherRoute, along with the stored navController and bottom-sheet callbacks.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.model.Debt
import biz.eltara.consultoras.yiro.ui.voucher.pay.PayVoucherRoute

class PayVoucherDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The Debt values are passed by position, so their order of transactionNumber,
        // description, currency, amount and date must match the Debt constructor. A missing
        // arguments bundle or a missing key becomes an empty string through orEmpty, so any
        // combination of absent arguments still yields a Debt, with blank fields in place of the
        // absent ones.
        PayVoucherRoute(
            navController = navController,
            debtInfo = Debt(
                backStackEntry.arguments?.getString("transactionNumber").orEmpty(),
                backStackEntry.arguments?.getString("description").orEmpty(),
                backStackEntry.arguments?.getString("currency").orEmpty(),
                backStackEntry.arguments?.getString("amount").orEmpty(),
                backStackEntry.arguments?.getString("date").orEmpty()
            ),
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
