/*
 * Declares how the PPA status is fetched, as a flow of Resource-wrapped responses.
 */
package com.oblavan.order.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.ppastatus.PPAStatusResponse
import kotlinx.coroutines.flow.Flow

interface GetPPAStatusUseCase {
    suspend fun getPPAStatus(): Flow<Resource<PPAStatusResponse>>

}
