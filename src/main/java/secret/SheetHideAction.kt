/*
 * A suspending action that hides the given bottom sheet and ignores the scope argument it
 * receives.
 */
package secret

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideAction(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
