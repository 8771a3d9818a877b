/*
 * Gson-mapped response holding one optional url, null when absent.
 */
package com.oblavan.home.models.informativepopup

import com.google.gson.annotations.SerializedName

data class InformativePopUpResponse(
    @SerializedName("url")
    val url: String? = null
)
