package secret

import com.oblavan.payment.history.intent.PaymentHistoryNavEffect
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

/**
 * Opens the Yiro wallet for the signed-in consultant: her country and consultant code, read when
 * the effect is sent.
 */
class PayWithYiroNavEffect(
    private val viewModel: PaymentHistoryViewModel,
) : () -> PaymentHistoryNavEffect {
    override fun invoke(): PaymentHistoryNavEffect = PaymentHistoryNavEffect.OpenYiro(
        countryISO = viewModel.consultoraUtils.getCountryIso().orEmpty(),
        consultoraCode = viewModel.consultoraUtils.consultoraCode.orEmpty()
    )
}
