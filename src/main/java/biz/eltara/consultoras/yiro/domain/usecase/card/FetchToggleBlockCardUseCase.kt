/*
 * Forwards a card-block request and its reason to the configuration card repository, and returns
 * that repository's flow unchanged.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.ConfigurationCardRepository
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchToggleBlockCardUseCase @Inject constructor(
    private val configurationCardRepository: ConfigurationCardRepository
) {
    /**
     * No mapping or error handling is added here, so callers receive the repository's Result
     * values exactly as it emits them.
     */
    suspend fun blockCard(blockCardType: BlockCardReasons): Flow<Result<Unit>> =
        configurationCardRepository.blockCard(blockCardType)
}
