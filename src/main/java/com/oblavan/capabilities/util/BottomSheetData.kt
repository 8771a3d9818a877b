/*
 * Holds everything one bottom sheet needs: its texts, type, image resource, optional icon tint,
 * visibility and optional primary and secondary click callbacks.
 */
package com.oblavan.capabilities.util

import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.core.utils.emptyValue

/**
 * Every field has a default, so BottomSheetData() gives a hidden sheet with empty strings and no
 * callbacks.
 */
data class BottomSheetData(
        val bottomSheetTitle: String = "",
        val bottomSheetSubTitle: String = "",
        val bottomSheetSubDescription: String = "",
        val bottomSheetButtonLabel: String = "",
        val bottomSheetType: BottomSheetTypeEnum = BottomSheetTypeEnum.NORMAL_POP_UP,
        val bottomSheetImage: Int = Int.emptyValue(),
        val iconTint: Color? = null,
        val isBottomSheetVisible: Boolean = false,
        val onClick: (() -> Unit)? = null,
        val bottomSheetSecondaryButtonLabel: String = "",
        val onSecondaryCTAClick: (() -> Unit)? = null
)
