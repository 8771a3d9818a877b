/*
 * Turns each new text value into an update intent for the form's number field and forwards it to
 * the handler.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent

internal class NumberFieldUpdateLambda(private val onUpdate:(AgileFormIntent) -> Unit) : (String) -> Unit {

    override fun invoke(value:String) {
        onUpdate(AgileFormIntent.UpdateField(AgileField.NUMBER, value))
    }
}
