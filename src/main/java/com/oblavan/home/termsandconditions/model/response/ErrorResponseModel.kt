/*
 * Error details without annotations, so Gson maps the property names directly; errorCode defaults
 * to -1.
 */
package com.oblavan.home.termsandconditions.model.response

data class ErrorResponseModel(
    val code: String = "",
    val errorCode: Int = -1,
    val message: String = ""
) {
    companion object {
        val emptyValue = ErrorResponseModel()
    }
}
