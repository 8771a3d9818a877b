package secret

/** Invokes the wrapped action; kinds 10 to 14 tolerate a missing action. */
class SwitchedAction(val onLeft: (() -> Unit)?, val onRight: Int) : () -> Unit {
    override fun invoke() {
        when (onRight) {
            10 -> { onLeft?.invoke() }
            11 -> { onLeft?.invoke() }
            12 -> { onLeft?.invoke() }
            13 -> { onLeft?.invoke() }
            14 -> { onLeft?.invoke() }
            else -> {
                // Any other kind needs a non-null action; null throws NullPointerException here.
                onLeft!!.invoke()
            }
        }
    }
}
