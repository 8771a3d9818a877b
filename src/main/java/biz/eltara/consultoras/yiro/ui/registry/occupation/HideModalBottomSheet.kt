/*
 * Wraps a ModalBottomSheetState so that invoking the object suspends while it calls hide.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.material.ModalBottomSheetState

private class HideModalBottomSheet(val modalBottomSheetState: ModalBottomSheetState) {

    suspend operator fun invoke() = modalBottomSheetState.hide()
}
