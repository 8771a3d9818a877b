package com.oblavan.onboarding.login.models

/**
 * The username and password as typed on the login form. The generated toString prints the
 * password.
 */
data class LoginCredentialsDataModel(
    val username: String,
    val password: String
)
