/*
 * Requests a physical card for the current user through the cards data source, then records the
 * status REQUEST. The flow emits Loading, then Success(true), and any exception thrown upstream
 * becomes an Error through catch.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.network.request.RequestCardRequest
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RequestCardRepository @Inject constructor(
    private val configurationCardDataSource: CardsDataSource,
    private val userRepository: UserRepository
) {

    fun requestCard(): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val userState = userRepository.getState()
        val requestCardRequest = RequestCardRequest(userState.userId)
        configurationCardDataSource.requestCard(requestCardRequest)
        // Reached only if the request call returns without throwing, so a failed request leaves
        // the stored status as it was.
        userRepository.updatePhyCardStatus(PhysicalCardStatus.REQUEST.name)
        emit(Result.Success(true))
    }.catch { emit(Result.Error(it.toYiroException())) }
}
