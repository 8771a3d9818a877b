/*
 * One catalog message entry with code, message and title; the constructor defaults each to an
 * empty string.
 */
package com.oblavan.common.model.digitalcatalog

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("code") val code: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("title") val title: String = "",
) {
    override fun toString(): String {
        return "MessageData(code=$code, message=$message, title=$title)"
    }
}
