/*
 * Wraps an action together with an index that invoke ignores; invoking just runs the action.
 */
package secret

class IndexedAction(
    val action: () -> Unit,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
