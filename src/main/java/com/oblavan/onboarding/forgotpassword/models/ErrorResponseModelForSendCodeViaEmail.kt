/*
 * Holds an error's title, message and numeric code; omitted arguments default to blank text and
 * -1.
 */
package com.oblavan.onboarding.forgotpassword.models

data class ErrorResponseModelForSendCodeViaEmail(
    val title: String = "",
    val message: String = "",
    val errorCode: Int = -1
) {
    companion object {
        val emptyValue: ErrorResponseModelForSendCodeViaEmail =
            ErrorResponseModelForSendCodeViaEmail()
    }
}
