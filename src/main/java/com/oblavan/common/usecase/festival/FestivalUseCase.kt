/*
 * Declares the contract for fetching festival data as a flow of network Resource wrappers.
 */
package com.oblavan.common.usecase.festival

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.festival.FestivalResponse
import kotlinx.coroutines.flow.Flow

interface FestivalUseCase {
    suspend fun getFestivalData(): Flow<Resource<FestivalResponse>>
}
