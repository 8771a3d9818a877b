/*
 * Holds one snack bar state; defaults describe a hidden product-image snack bar with empty text
 * and a check-circle drawable.
 */
package com.oblavan.capabilities.util

import com.oblavan.capabilities.R
import com.oblavan.capabilities.util.enums.SnackBarType

data class SnackBarData(
    val type: SnackBarType = SnackBarType.PRODUCT_IMAGE_SNACK_BAR,
    val message: String = "",
    val image: String = "",
    val imageDrawable : Int = R.drawable.check_circle,
    val isSnackBarVisible : Boolean = false
)
