/*
 * Deferred value for cart-removal logging: invoking it yields the raw payload when userState is 0,
 * otherwise the message() text.
 */
package secret

internal class CartRemoveLogMessage(
    private val payload: Boolean,
    private val userState: Int
) : () -> Any {
    override fun invoke(): Any = when (userState) {
        0 -> payload
        else -> message()
    }

    /**
     * Only state 1 has its own prefix; state 2 and every other state share one text.
     */
    fun message(): String = when (userState) {
        1 -> "REMOVE FROM CART SUCCESS IS GETTING TRIGGEREDD $payload"
        2 -> "REMOVE FROM CART ANALYTIVS IS GETTING TRIGGEREDD $payload"
        else -> "REMOVE FROM CART ANALYTIVS IS GETTING TRIGGEREDD $payload"
    }
}
