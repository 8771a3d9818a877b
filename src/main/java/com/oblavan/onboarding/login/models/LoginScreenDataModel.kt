/*
 * Holds the load status and every text a login screen shows, with each string defaulting to empty
 * and status to DataStatus.Empty. Nested classes group the title, message and action label for two
 * error cases, and each class offers a defaultValue built from its all-default constructor. Fields
 * declared var can be reassigned in place, while val fields change only through copy.
 */
package com.oblavan.onboarding.login.models

import com.oblavan.core.utils.DataStatus

/**
 * As a data class, equality compares every field, so two models with the same status and texts
 * count as equal.
 */
data class LoginScreenDataModel(
    val status: DataStatus = DataStatus.Empty,
    val userLoginLabel: String = "",
    val facebookLoginLabel: String = "",
    val registerConsultantLabel: String = "",

    var loginWelcomeMessageText: String = "",
    var loginWelcomeBoldText: String = "",
    var countrySelectionPlaceholderText: String = "",
    var countryValidationError: String = "",
    var usernameSectionLabel: String = "",
    var usernamePlaceholderText: String = "",
    var usernameValidationError: String = "",
    var passwordSectionLabel: String = "",
    var passwordPlaceholderText: String = "",
    var passwordValidationError: String = "",
    var existingUsername: String = "",
    var forgotPasswordLabel: String = "",
    var loginButtonLabel: String = "",

    var accountBlockedErrorContent: AccountBlockedErrorContent = AccountBlockedErrorContent.defaultValue,
    var userNotExistContent: UserNotExistContent = UserNotExistContent.defaultValue,

    // Migration Card
    var loginMigrationCardButtonLabel: String = "",

    val loginMigrationBottomSheetTitle: String = "",
    val loginMigrationBottomSheetButtonLabel: String = "",
    val loginMigrationBottomSheetSecondaryButtonLabel: String = "",
    val loginMigrationErrorMessage: String = "",
    val loginFailedErrorMessage: String = "",
    val loginMigrationDividerLabel: String = "",
) {
    data class AccountBlockedErrorContent(
        var errorTitle: String = "",
        var errorMessage: String = "",
        var ctaLabel: String = ""
    ) {
        companion object {
            /**
             * This is one shared instance, and its fields are var, so reassigning a field on
             * defaultValue changes it for every holder of that reference.
             */
            val defaultValue = AccountBlockedErrorContent()
        }
    }

    data class UserNotExistContent(
        var errorTitle: String = "",
        var errorMessage: String = "",
        var ctaLabel: String = ""
    ) {
        companion object {
            val defaultValue = UserNotExistContent()
        }
    }

    companion object {
        val defaultValue = LoginScreenDataModel()
    }

}
