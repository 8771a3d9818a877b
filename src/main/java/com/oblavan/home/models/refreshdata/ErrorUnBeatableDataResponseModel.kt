/*
 * Carries a title and a message, both empty strings by default.
 */
package com.oblavan.home.models.refreshdata

data class ErrorUnBeatableDataResponseModel(
    val title: String = "",
    val message: String = ""
) {
    companion object {
        val emptyValue = ErrorUnBeatableDataResponseModel()
    }
}
