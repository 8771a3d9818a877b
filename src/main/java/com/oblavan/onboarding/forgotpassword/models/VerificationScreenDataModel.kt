/*
 * Holds the labels, SMS and email values, call card rows, country and user id for a verification
 * screen, with a load status; every field defaults to empty, so a new instance starts blank.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class VerificationScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenHeaderLabel: String = "",
    var backArrowDescriptionText: String = "",
    var screenTitleLabel: String = "",
    var smsLabel: String = "",
    var smsValue: String = "",
    var emailLabel: String = "",
    var emailValue: String = "",
    var callCardLabel: String = "",
    var callCardContentList: MutableList<CallDetailsModel> = mutableListOf(),
    var callCardFooterLabel: String = "",
    var callCardFooterKeyLabel: String = "",
    var country: String = "",
    var userId: String = "",
) {
    companion object {
        /**
         * A single instance shared by every reader, so setting its var fields or adding to its
         * list changes it for all of them.
         */
        val defaultValue = VerificationScreenDataModel()
    }
}
