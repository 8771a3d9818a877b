/*
 * A click callback that wraps the captured bank data in an OpenMobileBankingOption intent and
 * passes it to the intent handler.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.model.method.BankData

class OpenMobileBankingLambda(
    private val intentHandler: Function1<PaymentMethodsIntent.OpenMobileBankingOption, Unit>,
    private val data: BankData,
) : () -> Unit {
    override fun invoke() {
        intentHandler(PaymentMethodsIntent.OpenMobileBankingOption(data))
    }
}
