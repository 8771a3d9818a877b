package unnamed

/**
 * Wraps a callback so it can be handed on as a plain `() -> Unit`: invoking the wrapper invokes
 * [action]. [index] tells the call sites apart and does not change what runs.
 */
class ActionWrapper(
    private val action: () -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
