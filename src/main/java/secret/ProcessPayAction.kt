/*
 * Wraps an intent listener as a no-argument action that sends the ProcessPay intent each time it
 * is invoked.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent

internal class ProcessPayAction(
    private val agileFormIntentListener: (AgileFormIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        agileFormIntentListener(AgileFormIntent.ProcessPay)
    }
}
