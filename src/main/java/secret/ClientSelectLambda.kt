package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

/**
 * WhatsApp button of a client row in the pending orders list: opens a chat with the given phone.
 */
class ClientSelectLambda(
    private val onOrderAction: (PendingOrdersIntent) -> Unit
) : (String) -> Unit {
    override fun invoke(phone: String) {
        onOrderAction(PendingOrdersIntent.OpenChat(phone))
    }
}
