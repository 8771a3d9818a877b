/*
 * Runs a stored optional action. A fixed index decides whether a null action is skipped or forced.
 */
package secret

class IndexedInvoker(val action: (() -> Unit)?, val index: Int) : () -> Unit {
    // Only some indices tolerate a missing action; the rest require one.
    override fun invoke() {
        // Indices 14, 15, 16, 20 and 21 use a safe call, and so does any index outside 0 to 28, so
        // a null action does nothing for them. Every other index from 0 to 28 uses !! and throws
        // NullPointerException when the action is null. For example, index 20 with a null action
        // returns quietly, while index 3 with a null action throws.
        when (index) {
            0 -> action!!.invoke()
            1 -> action!!.invoke()
            2 -> action!!.invoke()
            3 -> action!!.invoke()
            4 -> action!!.invoke()
            5 -> action!!.invoke()
            6 -> action!!.invoke()
            7 -> action!!.invoke()
            8 -> action!!.invoke()
            9 -> action!!.invoke()
            10 -> action!!.invoke()
            11 -> action!!.invoke()
            12 -> action!!.invoke()
            13 -> action!!.invoke()
            14 -> action?.invoke()
            15 -> action?.invoke()
            16 -> action?.invoke()
            17 -> action!!.invoke()
            18 -> action!!.invoke()
            19 -> action!!.invoke()
            20 -> action?.invoke()
            21 -> action?.invoke()
            22 -> action!!.invoke()
            23 -> action!!.invoke()
            24 -> action!!.invoke()
            25 -> action!!.invoke()
            26 -> action!!.invoke()
            27 -> action!!.invoke()
            28 -> action!!.invoke()
            else -> action?.invoke()
        }
    }
}
