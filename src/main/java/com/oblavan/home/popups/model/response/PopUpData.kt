/*
 * Describes a generic pop-up entry whose metadata section is optional.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

data class PopUpData(
    @SerializedName("code")
    val code: Int = Int.emptyValue(),

    @SerializedName("order")
    val order: Int = Int.emptyValue(),

    @SerializedName("name")
    val name: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("metadata")
    val metaData: PopUpMetaData? = null,
)
