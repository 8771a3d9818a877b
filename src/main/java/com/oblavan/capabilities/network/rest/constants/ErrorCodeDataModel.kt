/*
 * Error code and message under the errorCode and errorMessage JSON keys, with a generic fallback
 * message.
 */
package com.oblavan.capabilities.network.rest.constants

import com.google.gson.annotations.SerializedName

data class ErrorCodeDataModel(
    @SerializedName("errorCode")
    var errorCode: Int? = null,
    @SerializedName("errorMessage")
    var errorMessage: String = "Unexpected error occurred"
)
