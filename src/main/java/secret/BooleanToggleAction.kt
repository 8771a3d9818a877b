/*
 * Calls the stored action with the opposite of the captured boolean.
 */
package secret

class BooleanToggleAction internal constructor(
    private val action: (Boolean) -> Unit,
    private val current: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        action(!current)
    }
}
