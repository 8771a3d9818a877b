/*
 * Suspends while the Material 3 sheet moves to its partially expanded state.
 */
package secret

import androidx.compose.material3.SheetState

suspend fun SheetPartialExpandTask(sheetState: SheetState) {
    sheetState.partialExpand()
}
