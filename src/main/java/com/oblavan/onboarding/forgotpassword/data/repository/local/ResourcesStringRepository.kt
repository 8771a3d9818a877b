/*
 * Implements ForgotPasswordStringRepository by passing each id straight to Android Resources.
 */
package com.oblavan.onboarding.forgotpassword.data.repository.local

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesStringRepository @Inject constructor(
    private val resources: Resources
) : ForgotPasswordStringRepository {
    override fun getString(resourceId: Int): String {
        // Resources throws NotFoundException when the id does not exist.
        return resources.getString(resourceId)
    }
}
