/*
 * Bundles a phone number, context and completion callback into a no-argument action that calls
 * sendOnWhatsapp or callOnDialer, picked by mode.
 */
package secret

import android.content.Context

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.view.elements.callOnDialer
import com.oblavan.order.view.elements.sendOnWhatsapp

class ContactActionLambda(
    val phone: String,
    val context: Context,
    val onDone: (OrderIntent) -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Only mode 0 goes to sendOnWhatsapp. Every other value, negative ones included, falls to
        // callOnDialer, and each call also receives onDone.
        if (mode == 0) {
            sendOnWhatsapp(phone, context, onDone)
        } else {
            callOnDialer(phone, context, onDone)
        }
    }
}
