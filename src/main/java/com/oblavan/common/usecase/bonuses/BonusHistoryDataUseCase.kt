/*
 * Contract for loading bonus history; it takes no parameters and yields the same bonus response
 * type as bonus data.
 */
package com.oblavan.common.usecase.bonuses

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bonuses.BonusResponse
import kotlinx.coroutines.flow.Flow

interface BonusHistoryDataUseCase {
    suspend fun getBonusHistoryData(): Flow<Resource<BonusResponse?>>
}
