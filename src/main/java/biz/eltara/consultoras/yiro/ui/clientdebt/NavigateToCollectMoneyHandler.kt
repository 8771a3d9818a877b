package biz.eltara.consultoras.yiro.ui.clientdebt

import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.Logger

class NavigateToCollectMoneyHandler(
    private val navController: NavController
) : (ClientPendingDebtDetail) -> Unit {
    override fun invoke(client: ClientPendingDebtDetail) {
        Logger.d("Navigate to collect: data: $client")
        // The route is built as route/fullName/phoneNumber/amount in that order. Each value is
        // inserted as-is, with no encoding.
        navController.navigate(
            "${Screen.CollectMoney.route}/${client.fullName}/" +
                "${client.phoneNumber}/${client.amount}"
        )
    }
}
