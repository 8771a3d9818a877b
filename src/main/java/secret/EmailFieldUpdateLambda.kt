/*
 * Turns each edit of the email text into an update intent for the EMAIL field and passes it to the
 * given handler.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileField
import com.oblavan.payment.agileform.intent.AgileFormIntent

class EmailFieldUpdateLambda(
    private val onEmailChanged: (AgileFormIntent.UpdateField) -> Unit
) : (String) -> Unit {


    override fun invoke(it: String) {
        AgileFormIntent.UpdateField(AgileField.EMAIL, it)
            .also(onEmailChanged)
    }

}
