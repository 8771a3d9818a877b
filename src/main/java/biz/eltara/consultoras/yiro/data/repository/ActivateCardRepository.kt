/*
 * Activates a card by sending the encrypted card and user ids to the cards data source, then
 * stores the returned card id and an active physical-card status on the user, all reported as a
 * Loading, Success or Error flow.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.network.request.ActivateCardRequest
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ActivateCardRepository @Inject constructor(
    private val configurationCardDataSource: CardsDataSource,
    private val userRepository: UserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    fun activateCard(cardId: String): Flow<Result<ActivateCardResponse>> = flow {
        emit(Result.Loading)

        val newCardId = aesEncryptionRepository.encrypt(cardId)
        val user = userRepository.getState()
        val userId = aesEncryptionRepository.encrypt(user.userId)

        val request = ActivateCardRequest(
            cardId = newCardId,
            userId = userId
        )

        val response = configurationCardDataSource.activateCard(request)
        // The card id saved is the one the response returns, not the id passed in.
        userRepository.updateCardId(response.cardId, true)
        userRepository.updatePhyCardStatus(PhysicalCardStatus.ACTIVE.name)

        emit(Result.Success(response))
    }.catch {
        emit(Result.Error(it.toYiroException()))
    }
}
