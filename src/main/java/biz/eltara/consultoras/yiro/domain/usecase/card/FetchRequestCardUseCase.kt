/*
 * Requests a physical card through its repository, returning only a Result<Boolean> flow that
 * reports whether the request succeeded.
 */
package biz.eltara.consultoras.yiro.domain.usecase.card

import biz.eltara.consultoras.yiro.data.repository.RequestCardRepository
import biz.eltara.consultoras.yiro.model.Result
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FetchRequestCardUseCase @Inject constructor(
    private val requestCardRepository: RequestCardRepository
) {
    fun request(): Flow<Result<Boolean>> = requestCardRepository.requestCard()
}
