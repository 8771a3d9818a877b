/*
 * Gson envelope for the JSON Code, Message and Data fields, with Data typed by T.
 */
package com.oblavan.capabilities.network.rest.models

import com.google.gson.annotations.SerializedName

data class ApiResponseModel<T>(
    @SerializedName("Code")
    val code: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    val data: T
)
