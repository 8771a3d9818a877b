package secret

/**
 * Wraps action as a () -> Unit callback.
 */
class SwitchedActionInvoker(private val index: Int, private val action: () -> Unit) : () -> Unit {
    // Every index runs the same action.
    override fun invoke() {
        action()
    }
}
