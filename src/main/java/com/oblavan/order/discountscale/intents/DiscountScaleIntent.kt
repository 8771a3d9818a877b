/*
 * Lists the actions the discount scale screen can send: load its data, go back, or log a screen
 * analytics event.
 */
package com.oblavan.order.discountscale.intents

import com.oblavan.core.base.UserIntent

sealed class DiscountScaleIntent : UserIntent {
    data object FetchDiscountScaleScreenData : DiscountScaleIntent()
    data object NavigateBack : DiscountScaleIntent()
    data object CallAnalyticsScreenEvent : DiscountScaleIntent()
}
