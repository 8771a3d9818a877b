/*
 * Immutable holder pairing a key, its value and a description.
 */
package com.oblavan.onboarding.forgotpassword.models

data class CallDetailsModel(val key: String, val value: String, val desc : String)
