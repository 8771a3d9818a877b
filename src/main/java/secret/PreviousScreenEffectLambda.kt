/*
 * Takes no input and returns PaymentMethodsNavEffect.OpenPreviousScreen on every call.
 */
package secret

import com.oblavan.payment.method.intent.PaymentMethodsNavEffect

class PreviousScreenEffectLambda : Function0<Any> {

    override fun invoke(): PaymentMethodsNavEffect = PaymentMethodsNavEffect.OpenPreviousScreen
}
