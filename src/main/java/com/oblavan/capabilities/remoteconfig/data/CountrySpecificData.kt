/*
 * Holds per-country text that Gson reads from the JSON names in each annotation. Every field has a
 * default: bonus and pdnKitInfoMsg default to null and the rest to empty strings.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class CountrySpecificData(

    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "usernameTooltipText")
    val usernameTooltipText: String = "",

    @SerializedName(value = "contactUsMessage")
    val contactUsMessage: String = "",

    @SerializedName(value = "bonus")
    val bonus: String? = null,

    @SerializedName(value = "incentivesTitleText")
    val incentivesTitleText: String = "",

    @SerializedName(value = "incentivesMessage")
    val incentivesMessage: String = "",

    @SerializedName(value = "restorePasswordUsernamePlaceholder")
    val restorePasswordUsernamePlaceholder: String = "",

    @SerializedName(value = "pdnKitInfoMsg")
    val pdnKitInfoMsg: String? = null

) {
    companion object {
        /**
         * One shared instance built from all the defaults, so callers get empty text and null
         * bonus and pdnKitInfoMsg without parsing any JSON.
         */
        val emptyValue = CountrySpecificData()
    }
}
