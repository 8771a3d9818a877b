/*
 * Carries an error's title, message and code, defaulting to blank text and -1 when omitted.
 */
package com.oblavan.onboarding.forgotpassword.models

data class ErrorResponseModelForSendCodeViaSms(
    val title: String = "",
    val message: String = "",
    val errorCode: Int = -1
){
    companion object {
        val emptyValue: ErrorResponseModelForSendCodeViaSms =
            ErrorResponseModelForSendCodeViaSms()
    }
}
