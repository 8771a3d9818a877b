/*
 * Writes each chosen bottom sheet type into a shared Compose state, so composables reading that
 * state recompose with the new selection.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.compose.runtime.MutableState

import biz.eltara.consultoras.yiro.model.enums.BottomSheetType

private class ConsultantScreenBottomSheetSelector(
    private val currentBottomSheet: MutableState<BottomSheetType>,
) : (BottomSheetType) -> Unit {
    override fun invoke(value: BottomSheetType) {
        currentBottomSheet.value = value
    }
}
