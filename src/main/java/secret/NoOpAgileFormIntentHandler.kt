/*
 * Intent handler that accepts any AgileFormIntent and does nothing with it.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent

object NoOpAgileFormIntentHandler : (AgileFormIntent) -> Unit {
    override fun invoke(intent: AgileFormIntent) {}
}
