package com.oblavan.onboarding.forgotpassword.view

/**
 * Content description and test tag of the confirm-password screen's back button.
 */
internal const val ForgotPasswordBackButton = "Forgot Password Confirm Password Back Button"

/**
 * Content description and test tag of the confirm-password screen's header.
 */
internal const val ForgotPasswordTitle = "Forgot Password Confirm Password Title"

/**
 * Content description and test tag of the confirm-password screen's subtitle.
 */
internal const val ForgotPasswordSubtitle = "Forgot Password Confirm Password SubTitle"
