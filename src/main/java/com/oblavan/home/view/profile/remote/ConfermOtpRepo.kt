/*
 * Declares the OTP confirmation contract: a suspend call that takes a ConfermOtpRequest and
 * returns a Flow of Resource-wrapped ConfermOtpResponse values.
 */
package com.oblavan.home.view.profile.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.ConfermOtpRequest
import com.oblavan.home.view.profile.model.response.ConfermOtpResponse
import kotlinx.coroutines.flow.Flow

interface ConfermOtpRepo {
    suspend fun confermOtpNumber(confermOtpRequest:ConfermOtpRequest) : Flow<Resource<ConfermOtpResponse>>
}
