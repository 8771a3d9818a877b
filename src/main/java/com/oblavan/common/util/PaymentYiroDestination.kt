/*
 * Declares how a payment flow is opened for a country and consultant code, and how it is
 * initialized with an analytics callback.
 */
package com.oblavan.common.util

import android.content.Context

interface PaymentYiroDestination {
    fun openYiro(context: Context, countryISO: String, consultoraCode: String)

    fun initializeYiro(
        applicationContext: Context,
        analyticsTrack: (event: String, eventData: Map<String, String>) -> Unit
    )
}
