package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.compose.material.ModalBottomSheetValue

// Accepts every state change of the bottom sheet.
object PoliticExposedBottomSheetAlwaysTrue : (ModalBottomSheetValue) -> Boolean {
    /**
     * The value is ignored, so no target state, including hidden, is ever refused.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return true
    }
}
