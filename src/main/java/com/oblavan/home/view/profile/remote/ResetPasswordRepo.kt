/*
 * Declares the password reset contract: a suspend call that takes a ResetPasswordRequest and
 * returns a Flow of Resource-wrapped ResetPasswordResponse values.
 */
package com.oblavan.home.view.profile.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.ResetPasswordRequest
import com.oblavan.home.view.profile.model.response.ResetPasswordResponse
import kotlinx.coroutines.flow.Flow

interface ResetPasswordRepo {
    suspend fun resetPassword(resetPasswordRequest:ResetPasswordRequest) : Flow<Resource<ResetPasswordResponse>>
}
