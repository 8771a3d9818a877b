/*
 * Suspends until the given modal bottom sheet has animated to hidden.
 */
package secret

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetAction2(
    private val sheetState: ModalBottomSheetState
) {
    
    suspend fun run() {
        this.sheetState.hide()
    }
}
