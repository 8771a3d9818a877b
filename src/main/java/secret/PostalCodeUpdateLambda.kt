/*
 * Turns each new text value into an update intent for the postal code field and sends it to
 * onFieldUpdate.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent

class PostalCodeUpdateLambda(
    private val onFieldUpdate: (AgileFormIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) = onFieldUpdate(
        AgileFormIntent.UpdateField(
            fieldType = AgileField.POSTAL_CODE,
            value = value
        )
    )
}
