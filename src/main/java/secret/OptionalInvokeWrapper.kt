package secret

/**
 * Runs the wrapped action. Some variants skip a missing action, the others require it.
 */
internal class OptionalInvokeWrapper(
    private val onClickAction: (() -> Unit)?,
    private val variant: Int,
) {
    operator fun invoke() {
        when (variant) {
            // Listed variants skip a null action; any other variant throws on null.
            0, 1, 2, 3, 5, 11, 12 -> onClickAction?.invoke()
            else -> onClickAction!!.invoke()
        }
    }
}
