/*
 * Groups a discount value, its display text and a Compose Color, each nullable.
 */
package com.oblavan.order.discountscale.models

import androidx.compose.ui.graphics.Color

data class DiscountScaleColorData(

    val discount: String? = null,
    val discountText: String? = null,
    val color: Color? = null
)
