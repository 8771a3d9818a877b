/*
 * Holds a load status that starts as DataStatus.Empty, plus text fields, country and userId, which
 * all default to empty strings until set.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class ConfirmPasswordScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenHeaderLabel: String = "",
    var screenTitleLabel: String = "",
    var newPasswordPlaceHolderText: String = "",
    var confirmPasswordPlaceHolderText: String = "",
    var emptyFieldMessage: String = "",
    var passwordDoesNotMatchText: String = "",
    var buttonLabel: String = "",
    var country: String = "",
    var userId: String = "",
    var successEnterTheApplicationText: String = "",

    ) {

    companion object {
        /**
         * One shared all-defaults instance; its var fields are mutable, so in-place changes reach
         * every holder of this reference.
         */
        val defaultValue = ConfirmPasswordScreenDataModel()
    }
}
