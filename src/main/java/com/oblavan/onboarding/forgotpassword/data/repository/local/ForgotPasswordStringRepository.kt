/*
 * Contract for looking up a display string by its resource id.
 */
package com.oblavan.onboarding.forgotpassword.data.repository.local

interface ForgotPasswordStringRepository {
    fun getString(resourceId: Int): String
}
