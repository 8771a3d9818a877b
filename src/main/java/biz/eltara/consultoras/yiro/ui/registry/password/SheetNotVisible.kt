/*
 * A predicate over bottom sheet values that answers false for every value.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.compose.material.ModalBottomSheetValue

internal object SheetNotVisible : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean = false
}
