package com.oblavan.capabilities.util

/**
 * Bottom Sheet configuration to reuse for Alternative Or Replacement Feature
 * */
data class AlternativeReplacementBottomSheetData(
    var bottomSheetTitle: String = "",
    var bottomSheetSubTitle: String = "",
    var bottomSheetOriginalImage: String = "",
    var bottomSheetReplacementImage: String = "",
    var bottomSheetOriginalProductName: String = "",
    var bottomSheetReplacementProductName: String = "",
    var onClick: () -> Unit = {},
    var onDismiss: () -> Unit = {},
    var isBottomSheetVisible: Boolean = false,
    var isCancelCTAVisible: Boolean = true,
)
