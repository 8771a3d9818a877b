/*
 * Emits the TermsCondition intent only for arguments of 12 or more. For 11 or less it does
 * nothing.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent

class TermsConditionTrigger(val onIntent: (AgileFormIntent) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 > 11) {
            onIntent.invoke(AgileFormIntent.TermsCondition)
        }
    }
}
