/*
 * Declares the phone number update contract: a suspend call that takes an UpdatePhoneRequest and
 * returns a Flow of Resource-wrapped UpdatePhoneResponse values.
 */
package com.oblavan.home.view.profile.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.UpdatePhoneRequest
import com.oblavan.home.view.profile.model.response.UpdatePhoneResponse
import kotlinx.coroutines.flow.Flow

interface UpdatePhoneRepo {
    suspend fun updatePhoneNumber(updatePhoneRequest: UpdatePhoneRequest) : Flow<Resource<UpdatePhoneResponse>>
}
