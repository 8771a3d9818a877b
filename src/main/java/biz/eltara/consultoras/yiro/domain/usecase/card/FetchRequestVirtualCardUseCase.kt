/*
 * Requests a virtual card through its repository. Unlike the plain card request, which yields a
 * Boolean, success here carries an ActivateCardResponse, the same type that card activation
 * returns.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.RequestVirtualCardRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.ActivateCardResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchRequestVirtualCardUseCase @Inject constructor(
    private val repository: RequestVirtualCardRepository
) {
    fun request(): Flow<Result<ActivateCardResponse>> = repository.requestVirtualCard()
}
