/*
 * Carries the forgot-password screen's state: a DataStatus, its labels, placeholders and error
 * messages, and the chosen country, with every string starting empty.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.oblavan.core.utils.DataStatus

data class ForgotPasswordScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    var screenHeaderLabel: String = "",
    var screenTitleLabel: String = "",
    var countryPlaceholderText: String = "",
    var countryErrorMessage: String = "",
    var userSectionLabel: String = "",
    var userPlaceholderText: String = "",
    var userErrorMessage: String = "",
    var continueButtonLabel: String = "",
    var userDoesNotExistMessage: String = "",
    var country: String = ""
) {
    companion object {
        /**
         * A single instance built from all defaults and shared by every reader; because its fields
         * are var, a change made in place is seen everywhere it is used.
         */
        val defaultValue = ForgotPasswordScreenDataModel()
    }
}
