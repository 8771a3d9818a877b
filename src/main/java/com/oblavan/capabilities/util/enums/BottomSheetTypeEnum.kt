package com.oblavan.capabilities.util.enums

/**
 * Kind of bottom sheet or pop-up the shared bottom sheet shows.
 */
enum class BottomSheetTypeEnum {
    BOTTOMSHEET,
    NORMAL_POP_UP,
    MULTI_BILLING_TERMS_POP_UP,
    MULTI_BILLING_AVAILABLE_POP_UP,
    BOTTOMSHEET_BEST_EARNINGS,
    BOTTOMSHEET_ALTERNATIVE_REPLACEMENT
}
