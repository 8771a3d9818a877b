/*
 * Holds the state of an email screen: a status plus text fields, all starting as empty strings or
 * DataStatus.Empty.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class EmailScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenHeaderLabel:String="",
    var screenTitleLabel:String="",
    var emailValue:String="",
    var linkLabel:String="",
    var country:String="",
    var userId:String="",
    val messageForwardedText :String=""
){
    companion object{
        /**
         * A single shared instance, so writing its var fields changes it for every reader.
         */
        val defaultValue = EmailScreenDataModel()
    }
}
