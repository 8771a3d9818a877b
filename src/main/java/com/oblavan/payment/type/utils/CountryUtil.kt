/*
 * Picks the number pattern for showing amounts by country ISO code. CL, CO and CR get a pattern
 * without decimals, and every other code picks one of two decimal patterns by isShown.
 */
package com.oblavan.payment.type.utils

import java.text.DecimalFormat

object CountryUtil {
    fun getDecimalFormat(iso: String, isShown: Boolean): DecimalFormat {
        return when (iso) {
            "CL", "CO", "CR" -> DecimalFormat(
                com.oblavan.capabilities.util.DecimalFormat.nonDecimalFormat
            )
            else -> {
                // A new DecimalFormat is built on each call, so a caller can change the instance
                // it gets back.
                if (isShown) {
                    DecimalFormat(com.oblavan.capabilities.util.DecimalFormat.decimalCompleteFormat)

                } else {
                    DecimalFormat(com.oblavan.capabilities.util.DecimalFormat.decimalFormat)
                }
            }
        }
    }
}
