/*
 * Suspending action that moves the sheet straight to a fixed target value. snapTo does this
 * without animating.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

class SheetSnapToAction(private val sheetState: SheetState, private val targetValue: SheetValue) {
    suspend operator fun invoke() {
        sheetState.snapTo(targetValue)
    }
}
