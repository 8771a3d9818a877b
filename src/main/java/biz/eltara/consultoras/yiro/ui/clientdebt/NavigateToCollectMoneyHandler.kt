package biz.eltara.consultoras.yiro.ui.clientdebt

import android.net.Uri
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
        // inserted with URI encoding applied to the name and phone number.
        navController.navigate(
            "${Screen.CollectMoney.route}/${Uri.encode(client.fullName)}/" +
                "${Uri.encode(client.phoneNumber)}/${client.amount}"
        )
    }
}
