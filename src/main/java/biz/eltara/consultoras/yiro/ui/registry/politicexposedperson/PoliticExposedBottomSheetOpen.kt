/*
 * Suspends until the given modal bottom sheet has been shown.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.material.ModalBottomSheetState

suspend fun openSheet(modalBottomSheetState: ModalBottomSheetState) {
    modalBottomSheetState.show()
}
