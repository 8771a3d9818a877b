/*
 * Declares an invokable use case that auto-saves a gift from a SaveGiftRequest as Resource<Unit>
 * values.
 */
package com.oblavan.common.usecase.prizes

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.prizes.SaveGiftRequest
import kotlinx.coroutines.flow.Flow

interface AutoSaveGiftUseCase {
  suspend operator fun invoke(autoSaveGiftRequest: SaveGiftRequest): Flow<Resource<Unit>>
}
