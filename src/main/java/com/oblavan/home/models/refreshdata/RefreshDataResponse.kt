package com.oblavan.home.models.refreshdata

import com.google.gson.annotations.SerializedName

/**
 * The Code / Message / Data envelope of api/Account/RefreshData; data is null when the body
 * carries no profile.
 */
data class RefreshDataResponse(
    @SerializedName(value = "Code")
    val code: String = "",
    @SerializedName(value = "Message")
    val message: String = "",
    @SerializedName(value = "Data")
    val data: RefreshData? = null
)
