/*
 * Declares the email update contract: a suspend call that takes an UpdateEmailRequest and returns
 * a Flow of Resource-wrapped UpdateEmailResponse values.
 */
package com.oblavan.home.view.profile.remote

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.model.response.UpdateEmailResponse
import kotlinx.coroutines.flow.Flow

interface UpdateEmailRepo {
    suspend fun updateEmailDetails(updateEmailRequest: UpdateEmailRequest): Flow<Resource<UpdateEmailResponse>>
}
