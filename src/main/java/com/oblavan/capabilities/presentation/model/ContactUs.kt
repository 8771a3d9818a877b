/*
 * Gson-mapped contact details with a title, contacts and timings; every field has a default.
 */
package com.oblavan.capabilities.presentation.model

import com.google.gson.annotations.SerializedName

data class ContactUs(
    @SerializedName("title") val title: String = "",
    @SerializedName("contacts") val contacts: List<ContactDetails> = listOf(),
    @SerializedName("timings") val timings: Timings = Timings.defaultValue
) {
    companion object {
        /**
         * Single all-default instance; CountryDataItem uses it when contactUs is absent.
         */
        val defaultValue = ContactUs()
    }
}
