package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

/** Lambda wrapper: builds a PendingOrdersIntent.RejectOder with the provided reason and forwards it to onRejected. */
class RejectOrderLambda(
    private val onRejected: (PendingOrdersIntent.RejectOder) -> Unit,
) : (String) -> Unit {
    /**
     * The reason goes through unchanged, so even an empty string still produces a rejection
     * intent.
     */
    override fun invoke(reason: String) {
        onRejected(PendingOrdersIntent.RejectOder(reason))
    }
}
