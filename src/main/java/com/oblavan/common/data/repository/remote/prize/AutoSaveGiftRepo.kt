/*
 * Declares a suspend operation that sends a gift save request and yields a Flow of Resource with
 * no payload.
 */
package com.oblavan.common.data.repository.remote.prize

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.prizes.SaveGiftRequest
import kotlinx.coroutines.flow.Flow

interface AutoSaveGiftRepo {
    suspend fun autoSaveGift(autoSaveGiftRequest: SaveGiftRequest): Flow<Resource<Unit>>
}
