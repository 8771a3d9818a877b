/*
 * Suspends while the given sheet moves to partial, not full, expansion.
 */
package secret

import androidx.compose.material3.SheetState

internal class ExpandSheetCoroutine(private val sheetState: SheetState) {

    suspend fun expand() {
        sheetState.partialExpand()
    }
}
