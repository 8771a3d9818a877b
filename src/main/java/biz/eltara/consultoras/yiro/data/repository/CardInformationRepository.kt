/*
 * Fetches card details for the current user's card from CardsDataSource. The result comes as a
 * Flow that emits Loading, then either Success with the response or Error.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.CardInformationResponse
import biz.eltara.consultoras.yiro.util.ERROR_CARD_INFORMATION_FAILED
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

@ActivityRetainedScoped
class CardInformationRepository @Inject constructor(
    private val cardInformationDataSource: CardsDataSource,
    private val userRepository: UserRepository
) {
    /**
     * The returned flow is cold, so the card id is read and the request made only when it is
     * collected, once per collection.
     */
    suspend fun fetchCardInformation(
        cvvNumber: Boolean,
        decryptData: Boolean,
        dynamicCvv: Boolean
    ): Flow<Result<CardInformationResponse>> = flow {
        emit(Result.Loading)
        emit(
            Result.Success(
                cardInformationDataSource.fetchCardInformation(
                    userRepository.getCardId(), cvvNumber, decryptData, dynamicCvv
                )
            )
        )
    }.catch {
        // Every failure, whatever its type, gets the same code, with the original exception kept
        // as the cause.
        emit(Result.Error(YiroException(code = ERROR_CARD_INFORMATION_FAILED, cause = it)))
    }
}
