/*
 * Text field change handler that reports each edit of the expiration date as an UpdateField
 * intent.
 */
package secret

import androidx.compose.ui.text.input.TextFieldValue
import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent

class ExpirationDateChangeHandler(val onFieldUpdate: (AgileFormIntent) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Only the text is sent; the selection and composition held in TextFieldValue are dropped.
        onFieldUpdate(AgileFormIntent.UpdateField(AgileField.EXPIRATION_DATE, it.text))
    }
}
