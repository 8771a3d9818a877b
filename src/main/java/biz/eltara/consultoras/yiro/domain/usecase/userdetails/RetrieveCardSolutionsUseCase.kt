/*
 * Reads the card solutions status from the repository's state and emits it as a single successful
 * result.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.model.CardSolutionsStatus
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrieveCardSolutionsUseCase @Inject constructor(
    private val repository: UserRepository
) {
    /**
     * getState runs again on every collection, and an exception from it propagates rather than
     * being wrapped in a Result.
     */
    suspend fun retrieve(): Flow<Result<CardSolutionsStatus>> = flow {
        emit(Result.Success(repository.getState().cardSolutionsStatus))
    }
}
