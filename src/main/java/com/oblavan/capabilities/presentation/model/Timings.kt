/*
 * Gson-mapped key/value string pair whose fields default to empty strings, with defaultValue as
 * one shared empty instance.
 */
package com.oblavan.capabilities.presentation.model

import com.google.gson.annotations.SerializedName

data class Timings(
    @SerializedName("key") val key: String = "",
    @SerializedName("value") val value: String = "",
) {
    companion object {
        val defaultValue = Timings()
    }
}
