/*
 * Wraps the current screen state in a mutable property for use as the ViewState.
 */
package com.oblavan.order.discountscale.intents

import com.oblavan.core.base.ViewState

data class DiscountScaleViewState(
    var discountScaleViewState: DiscountScaleViewStates
) : ViewState
