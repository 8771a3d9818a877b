/*
 * Has the same fields and defaults as ErrorResponseModel but is a separate type, so values aren't
 * interchangeable.
 */
package com.oblavan.onboarding.forgotpassword.models

data class ErrorResponseModelForConfirmPassword (
    val title: String = "",
    val message: String = "",
    val errorCode:Int = -1
){
    companion object{
        val emptyValue = ErrorResponseModelForConfirmPassword()
    }
}
