/*
 * Holds the discount scale screen's only navigation effect, which closes the screen.
 */
package com.oblavan.order.discountscale.intents

import com.oblavan.core.base.NavEffect

sealed class DiscountScaleNavEffect : NavEffect {
    data object CloseDiscountScaleScreen : DiscountScaleNavEffect()
}
