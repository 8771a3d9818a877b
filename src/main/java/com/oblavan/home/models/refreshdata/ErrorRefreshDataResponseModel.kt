/*
 * Carries a title and a message, both empty strings by default.
 */
package com.oblavan.home.models.refreshdata

data class ErrorRefreshDataResponseModel(
    val title: String = "",
    val message: String = ""
) {
    companion object {
        val emptyValue = ErrorRefreshDataResponseModel()
    }
}
