/*
 * Returns true for every ModalBottomSheetValue. Used as a confirm check, it accepts any requested
 * sheet state change and never blocks one.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
private object ConsultantScreenModalStateConfirm : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = true
}
