/*
 * Error details with an empty title and message and an errorCode of -1 by default.
 */
package com.oblavan.capabilities.network.rest.models

data class ErrorResponseModel(
    val title: String = "",
    val message: String = "",
    val errorCode: Int = -1
) {
    companion object {
        val emptyValue = ErrorResponseModel()
    }
}
