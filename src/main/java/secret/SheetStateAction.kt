/*
 * Runs a sheet action chosen by mode: mode 0 shows or expands the sheet, and any other mode hides
 * it if the sheet state accepts Hidden.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetStateAction(
    private val sheetState: SheetState,
    private val scope: CoroutineScope,
    private val onHidden: () -> Unit,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // An expanded sheet that has a partial state goes through show. Otherwise the
                // sheet expands, and onHidden runs once that job completes.
                if (sheetState.currentValue == SheetValue.Expanded && sheetState.hasPartiallyExpandedState) {
                    scope.launch { sheetState.show() }
                } else {
                    scope.launch { sheetState.expand() }.invokeOnCompletion {
                        onHidden()
                    }
                }
            }
            else -> {
                if (sheetState.swipeableState.confirmValueChange(SheetValue.Hidden)) {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Completion also fires on cancellation, so onHidden runs only if the
                        // sheet really ended up hidden.
                        if (!sheetState.isVisible) {
                            onHidden()
                        }
                    }
                }
            }
        }
    }

}
