/*
 * Requests a virtual card with the encrypted user id, then stores the returned card id, an ACTIVE
 * card-solutions status and the physical card status NONE. The flow emits Loading, then Success
 * carrying the response, and any thrown exception becomes an Error.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.CardSolutionsStatus
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.network.request.RequestCardRequest
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RequestVirtualCardRepository @Inject constructor(
    private val cardDataSource: CardsDataSource,
    private val userRepository: UserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    fun requestVirtualCard(): Flow<Result<ActivateCardResponse>> = flow {
        emit(Result.Loading)

        val userState = userRepository.getState()

        // The user id is encrypted here, whereas the physical-card request sends it as it is.
        val cardRequest = RequestCardRequest(
            aesEncryptionRepository.encrypt(userState.userId)
        )
        val response = cardDataSource.requestVirtualCard(cardRequest)
        userRepository.updateCardId(response.cardId, true)
        // These updates run in order after the response arrives; if one throws, the earlier ones
        // stay applied and Error is emitted in place of Success.
        userRepository.updateCardSolutionsUser(
            CardSolutionsStatus(
                BlockCardReasons.ACTIVE.code,
                BlockCardReasons.ACTIVE.description
            )
        )
        userRepository.updatePhyCardStatus(PhysicalCardStatus.NONE.name)
        emit(Result.Success(response))
    }.catch { emit(Result.Error(it.toYiroException())) }
}
