package com.oblavan.baseline.models.bottomsheet

import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

/**
 * Which bottom sheet the main screen shows, and whether it is shown. Hidden by default.
 */
data class BottomSheetVisibilityState(
    val bottomSheetType: BottomSheetTypeEnum = BottomSheetTypeEnum.BOTTOMSHEET,
    val visibility: Boolean = false
)
