/*
 * Wraps the single string read from the JSON key "token".
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class TokenInfo(
    @SerializedName("token")
    val token:String=""

){
    companion object{
        /**
         * Equal to TokenInfo(), since the default token is already empty.
         */
        val emptyValue=TokenInfo(
            token = ""
        )
    }
}
