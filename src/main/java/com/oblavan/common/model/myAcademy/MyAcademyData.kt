package com.oblavan.common.model.myAcademy

import com.google.gson.annotations.SerializedName

/**
 * The consultant's academy: the address the home opens.
 */
data class MyAcademyData(
    @SerializedName("url")
    val myAcademyUrl: String? = null
)
