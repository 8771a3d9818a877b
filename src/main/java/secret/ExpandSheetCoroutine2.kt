/*
 * Moves the bottom sheet to its partially expanded state, suspending while this runs.
 */
package secret

import androidx.compose.material3.SheetState

class ExpandSheetCoroutine2(
    private val sheetState: SheetState,
) {
    suspend fun run() {
        sheetState.partialExpand()
    }
}
