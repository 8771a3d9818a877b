package biz.eltara.consultoras.yiro.ui.paydebt

import android.net.Uri
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.DebtPaymentResponse

/**
 * Helper lambda class to navigate to the PayVoucher screen.
 *
 * This class builds the PayVoucher route from the fields of the debt payment response.
 *
 * @param navController The NavController instance used for navigation.
 */
class PayDebtRouteNavigateLambda(
    private val navController: NavController
) : (DebtPaymentResponse) -> Unit {
    override fun invoke(it: DebtPaymentResponse) {
        // Segments are appended in a fixed order: identifier, description, currency, amount, date.
        // The PayVoucher route must declare its arguments in this same order.
        navController.navigate(Screen.PayVoucher.route + "/" + it.transactionIdentifier + "/" + Uri.encode(it.description.toString()) + "/" + it.currencyCode + "/" + it.amount + "/" + Uri.encode(it.transactionDate.toString()))
    }
}
