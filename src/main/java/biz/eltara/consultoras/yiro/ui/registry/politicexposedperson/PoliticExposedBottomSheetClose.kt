/*
 * Suspends until the given modal bottom sheet has been hidden.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.material.ModalBottomSheetState

suspend fun closeSheet(
    modalBottomSheetState: ModalBottomSheetState,
) {
    modalBottomSheetState.hide()
}
