package com.oblavan.order.utils

/**
 * Checkout notices shown at most once per session; held here rather than in a view model so that
 * they outlive the checkout screen. Logout clears them.
 */
object CheckoutNotificationUtils {

    /**
     * Set once the multi-billing discount popup has been queued.
     */
    var multiBillingPopupShown: Boolean = false

    /**
     * Set when the consultant closes the suggested-cart (unique opportunities) notice.
     */
    var isUniqueOpportunitiesDismissed: Boolean = false

    /**
     * Forgets both notices, so the next consultant sees them again.
     */
    fun resetCheckoutNotificationUtils() {
        multiBillingPopupShown = false
        isUniqueOpportunitiesDismissed = false
    }
}
