/*
 * Gson maps each nullable field to its snake_case JSON key, and any field may be null.
 */
package com.oblavan.common.model.bestearnings.request

import com.google.gson.annotations.SerializedName

data class Component(
    @SerializedName("cuv")
    val cuv: String?,
    @SerializedName("sap_code")
    val sapCode: String?,
    @SerializedName("units")
    val units: Int?
)
