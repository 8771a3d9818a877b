package com.oblavan.common.model.myAcademy

import com.google.gson.annotations.SerializedName

/**
 * Answer of the academy call, with the academy's data in Data.
 */
data class MyAcademyResponse(
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: MyAcademyData? = null
)
