package secret

// Kinds 0..28 require an action; any other kind skips a missing one.
class SwitchableCallback(
    private val action: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A null action throws a NullPointerException for kinds 0..28.
        when (kind) {
            in 0..28 -> action!!.invoke()
            else -> action?.invoke()
        }
    }
}
