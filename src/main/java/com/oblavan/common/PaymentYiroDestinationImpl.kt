/*
 * Implements PaymentYiroDestination by delegation: openYiro maps to launchYiro with the country
 * ISO code and consultoraCode passed unchanged, and initializeYiro takes an application Context
 * and a callback receiving a String and a String map.
 */
package com.oblavan.common

import android.content.Context
import com.oblavan.common.util.PaymentYiroDestination

/**
 * Holds no state. Each call forwards to the top-level functions in com.oblavan.common.payments.
 */
class PaymentYiroDestinationImpl : PaymentYiroDestination {
    override fun initializeYiro(
        applicationContext: Context,
        analyticsTrack: (String, Map<String, String>) -> Unit
    ) {
        com.oblavan.common.payments.initializeYiro(applicationContext, analyticsTrack)
    }

    override fun openYiro(context: Context, countryISO: String, consultoraCode: String) {
        com.oblavan.common.payments.launchYiro(context, countryISO, consultoraCode)
    }
}
