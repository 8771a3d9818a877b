/*
 * Gson wrapper for the legal terms list, which stays null when the JSON leaves it out.
 */
package com.oblavan.home.termsandconditions.model.response

import com.google.gson.annotations.SerializedName

data class LegalTermsList(

    @SerializedName("legalTerms" )
    val legalTerms : List<LegalTerm>? = null
)
