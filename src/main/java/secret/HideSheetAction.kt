/*
 * Suspends while the given bottom sheet state is hidden.
 */
package secret

import androidx.compose.material3.SheetState

class HideSheetAction(private val sheetState: SheetState) {
    suspend operator fun invoke() = sheetState.hide()
}
