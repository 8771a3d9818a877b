/*
 * Waits in the pointer scope for a tap that the selection manager sees without consuming it, then
 * runs the callback.
 */
package secret

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun detectTapSuspend(selectionManager: SelectionManager, pointerScope: PointerInputScope, onTap: () -> Unit) {
    selectionManager.detectNonConsumingTap(pointerScope, CallCallback(onTap, 1))
}
