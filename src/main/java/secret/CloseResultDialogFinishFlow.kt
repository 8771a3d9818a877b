/*
 * Turns a close-result-dialog intent into a finish-flow navigation effect that carries whether the
 * payment succeeded.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormNavEffect

class CloseResultDialogFinishFlow(private val intent: AgileFormIntent) : () -> AgileFormNavEffect.FinishFlow {
    /**
     * The cast throws for any other AgileFormIntent subtype.
     */
    override fun invoke(): AgileFormNavEffect.FinishFlow = AgileFormNavEffect.FinishFlow(
        (intent as AgileFormIntent.CloseResultDialog).paymentSuccessful,
    )
}
