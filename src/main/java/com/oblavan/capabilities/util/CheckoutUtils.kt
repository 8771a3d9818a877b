/*
 * Global mutable flags, shared process-wide through the companion object.
 */
package com.oblavan.capabilities.util

class CheckoutUtils {
    companion object {
        var isCheckoutGanaSection = false
        var isPdpCalledFromCheckoutGanaSection = false
    }
}
