/*
 * Holds an error's title, code and message; the defaults make emptyValue a shared blank instance.
 */
package com.oblavan.onboarding.login.models

data class ErrorResponseModel(
    val title: String = "",
    val errorCode: Int = -1,
    val message: String = "",
) {
    companion object {
        val emptyValue = ErrorResponseModel()
    }
}
