/*
 * Holds an informative pop-up payload read by Gson, where both fields default to null when absent.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName

data class InformativePopUpData(
    @SerializedName("statement")
    val statement: InformativePopUpStatement? = null,
    @SerializedName("displayedStatement")
    val displayedStatement: Int? = null,
)
