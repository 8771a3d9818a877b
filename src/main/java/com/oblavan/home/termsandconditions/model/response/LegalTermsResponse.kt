/*
 * Gson model of the legal terms reply: a code, a message, and the terms read from the JSON field
 * named data.
 */
package com.oblavan.home.termsandconditions.model.response

import com.google.gson.annotations.SerializedName

data class LegalTermsResponse(

    @SerializedName("code" )
    val code              : String          = "",

    @SerializedName("message" )
    val message           : String          = "",

    @SerializedName("data" )
    val legalTerms             : LegalTermsList? = null
) {
    companion object {
        /**
         * One shared instance with all fields at their defaults, which LegalTermsResult uses as
         * its starting value.
         */
        val emptyValue = LegalTermsResponse()
    }
}
