package secret

import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.model.agile.AgileFormData

/** Closes the result dialog, passing on whether the result was successful. */
internal class CloseResultDialogAction(private val onClose: (AgileFormIntent.CloseResultDialog) -> Unit, private val data: AgileFormData) : () -> Unit {
    /**
     * isResultSuccessful is read when the action is invoked, not when it is constructed.
     */
    override fun invoke() {
        onClose(AgileFormIntent.CloseResultDialog(data.isResultSuccessful))
    }
}
