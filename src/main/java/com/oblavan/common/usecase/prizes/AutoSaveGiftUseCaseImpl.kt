/*
 * Implements gift auto-saving by passing the request straight to the injected AutoSaveGiftRepoImpl
 * and returning its flow as is.
 */
package com.oblavan.common.usecase.prizes

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.prize.AutoSaveGiftRepoImpl
import com.oblavan.common.model.prizes.SaveGiftRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoSaveGiftUseCaseImpl @Inject constructor(
  private val autoSaveGiftRepo: AutoSaveGiftRepoImpl
) : AutoSaveGiftUseCase {
  override suspend operator fun invoke(autoSaveGiftRequest: SaveGiftRequest): Flow<Resource<Unit>> {
    // No mapping or error handling is added here, so the repository's Resource states reach the
    // caller directly.
    return autoSaveGiftRepo.autoSaveGift(autoSaveGiftRequest)
  }
}
