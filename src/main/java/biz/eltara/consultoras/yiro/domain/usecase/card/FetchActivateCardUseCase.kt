/*
 * Activates a card by id through the activation repository and returns its flow of
 * Result<ActivateCardResponse> to the caller.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.ActivateCardRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchActivateCardUseCase @Inject constructor(
    private val activateCardRepository: ActivateCardRepository
) {
    /**
     * cardId is forwarded exactly as given, so an empty or malformed id reaches the repository
     * unchecked.
     */
    fun activate(cardId: String): Flow<Result<ActivateCardResponse>> = activateCardRepository.activateCard(cardId)
}
