/*
 * Shows or hides a modal bottom sheet according to a flag fixed at construction; run suspends
 * while the sheet animates.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.material.ModalBottomSheetState

internal class SheetToggleAction(
    private val isShowing: Boolean,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    suspend fun run() {
        if (isShowing) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
