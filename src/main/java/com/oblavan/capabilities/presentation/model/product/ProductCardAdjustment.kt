/*
 * Holds four height adjustment flags for a product card, all false by default, so callers set only
 * those that apply.
 */
package com.oblavan.capabilities.presentation.model.product

data class ProductCardAdjustment(
    val shouldAdjustHeightForTones: Boolean = false,
    val shouldAdjustHeightForOutOfStock: Boolean = false,
    val shouldAdjustHeightForDiscount: Boolean = false,
    val shouldAdjustHeightForLowStock: Boolean = false
)
