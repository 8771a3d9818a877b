/*
 * Contract for loading bonus data as a flow of resource-wrapped, possibly null bonus responses.
 */
package com.oblavan.common.usecase.bonuses

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bonuses.BonusResponse
import kotlinx.coroutines.flow.Flow

interface BonusDataUseCase {
    suspend fun getBonusData(): Flow<Resource<BonusResponse?>>
}
