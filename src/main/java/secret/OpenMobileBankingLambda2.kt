package secret

import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.method.intent.PaymentMethodsNavEffect

// Builds the navigation effect that opens the selected mobile banking option
class OpenMobileBankingLambda2(val it: PaymentMethodsIntent) :
    () -> PaymentMethodsNavEffect {
    /**
     * The cast throws unless the intent is OpenMobileBankingOption, so only build this for that
     * intent.
     */
    override fun invoke(): PaymentMethodsNavEffect =
        PaymentMethodsNavEffect.OpenMobileBanking((it as PaymentMethodsIntent.OpenMobileBankingOption).bank)
}
