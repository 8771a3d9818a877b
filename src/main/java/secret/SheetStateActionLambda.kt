/*
 * Callback that launches one of several sheet-state coroutines in the given scope and always
 * returns true. The two-argument constructor fixes mode 3, and the three-argument one takes the
 * mode explicitly. Any mode other than 0, 1 or 2 follows the PartiallyExpanded path.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetStateActionLambda : Function0<Boolean> {
    // Selects the coroutine to launch; mode 3 launches only if PartiallyExpanded is confirmed
    val mode: Int
    val scope: CoroutineScope
    val sheetState: SheetState
    override fun invoke(): Boolean {
        when (mode) {
            0 -> scope.launch(block = FirstSheetStateJob(sheetState, null))
            1 -> scope.launch(block = SecondSheetStateJob(sheetState, null))
            2 -> scope.launch(block = ThirdSheetStateJob(sheetState, null))
            else -> if (sheetState.swipeableState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                scope.launch(block = ExpandSheetCoroutine20(sheetState, null))
            }
        }
        return true
    }
    constructor(sheetState: SheetState, scope: CoroutineScope) {
        this.mode = 3
        this.sheetState = sheetState
        this.scope = scope
    }
    constructor(scope: CoroutineScope, sheetState: SheetState, mode: Int) {
        this.mode = mode
        this.scope = scope
        this.sheetState = sheetState
    }
}
