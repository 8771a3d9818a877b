/*
 * Defines a private predicate that accepts every ModalBottomSheetValue by always returning true.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.compose.material.ModalBottomSheetValue

private object AlwaysConfirmSheetValue : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue) = true
}
