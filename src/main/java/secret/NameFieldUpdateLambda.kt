/*
 * Wraps each new name value in an UpdateField intent for the NAME field and passes it to the
 * callback.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent

internal class NameFieldUpdateLambda(private val callback: (AgileFormIntent) -> Unit) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(AgileFormIntent.UpdateField(AgileField.NAME, value))
    }
}
