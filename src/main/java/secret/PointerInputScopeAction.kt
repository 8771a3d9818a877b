/*
 * Runs the node's click handling inside the given pointer input scope, suspending until
 * handleClickInput returns.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputScope

private class PointerInputScopeAction(
    private val pressIndicator: ClickablePointerNode
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        pressIndicator.handleClickInput(scope)
    }
}
