/*
 * Keeps one set of multi-billing values per instance, filled from a MultiBillingDatesResponse by
 * saveMultiBillingDates and emptied by clear. Every field is nullable, and null means unset: never
 * saved, cleared, or absent from the response.
 */
package com.oblavan.capabilities.util

import com.oblavan.common.model.multibilling.MultiBillingDatesResponse

class MultiBillingUtils {
    var firstBillingDate: String? = null
    var secondBillingDate: String? = null
    var billingScheduleDate: String? = null
    var hasOrderAdvanceDate: Boolean? = null
    var hasMultipleBillingDates: Boolean? = null
    var isFirstDateBilled: Boolean? = null
    var billingDateOption: Int? = null
    var pedidoNumber: Int? = null
    var popupText: String? = null

    /**
     * Resets all nine fields, leaving the instance as it was when constructed.
     */
    fun clear() {
        firstBillingDate  = null
        secondBillingDate = null
        billingScheduleDate = null
        hasOrderAdvanceDate = null
        hasMultipleBillingDates = null
        isFirstDateBilled = null
        billingDateOption = null
        pedidoNumber = null
        popupText = null
    }

    /**
     * Keeps the billing dates of the answer ("Data"); a missing answer or Data leaves every field
     * unset.
     */
    fun saveMultiBillingDates(response: MultiBillingDatesResponse?) {
        // All nine fields are assigned on each call, so no value from an earlier save survives
        // into a later one.
        val dates = response?.multiBillingDate
        firstBillingDate = dates?.firstBillingDate
        secondBillingDate = dates?.secondBillingDate
        billingScheduleDate = dates?.billingScheduleDate
        hasOrderAdvanceDate = dates?.hasOrderAdvanceDate
        hasMultipleBillingDates = dates?.hasMultipleBillingDates
        isFirstDateBilled = dates?.isFirstDateBilled
        billingDateOption = dates?.billingDateOption
        pedidoNumber = dates?.pedidoNumber
        popupText = dates?.popupText
    }
}
