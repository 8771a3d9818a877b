/*
 * Turns each boolean it receives into an UpdateTerms intent passed to onAction.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent

class TermsUpdateAction2 internal constructor(
    val onAction: (AgileFormIntent.UpdateTerms) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onAction(AgileFormIntent.UpdateTerms(checked))
    }
}
