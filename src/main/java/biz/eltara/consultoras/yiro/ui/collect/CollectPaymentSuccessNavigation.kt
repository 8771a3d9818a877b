/*
 * Given a charge or recharge response, navigates to the payment success screen. It packs the
 * effective flag, the selected contact's name, expiry, currency, amount, provider code and a link
 * value into slash-separated route segments, with the link value last.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.runtime.State
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.model.state.ContactsState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.network.response.ChargeRechargeResponse
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class CollectPaymentSuccessNavigation(
    val providerCode: ProviderPaymentCode,
    val navController: NavController,
    val uiContactsState: State<ContactsState>
) : Function1<ChargeRechargeResponse, Unit> {
    override fun invoke(p1: ChargeRechargeResponse) {
        // For the effective-payment provider the QR value is sent, and for any other provider the
        // url.
        val isEffective = providerCode == ProviderPaymentCode.EFFECTIVE_PAYMENT
        // Encoded as UTF-8 so reserved characters in the value cannot split the route; for example
        // '/' becomes '%2F'.
        val encodedUrl = URLEncoder.encode(
            when (isEffective) {
                true -> p1.qr
                else -> p1.url
            },
            StandardCharsets.UTF_8.toString()
        )
        navController.navigate(
            "${Screen.CollectPaymentSuccess.route}/" +
                    "${isEffective}/" + //is effective
                    "${uiContactsState.value.contactSelected?.name}/" +
                    "${p1.expirationDate}/" +
                    "${p1.currencyCode}/" +
                    "${p1.amount}/" +
                    "${p1.providerPaymentCode}/" +
                    encodedUrl
        )
    }
}
