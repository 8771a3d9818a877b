/*
 * No-argument action that passes a stored string to a callback; any type code, 0 or otherwise,
 * makes the same call.
 */
package secret

internal class StringCallbackInvoker(
    private val callback: (String) -> Unit,
    private val value: String,
    private val type: Int,
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> callback(value)
            else -> callback(value)
        }
    }
}
