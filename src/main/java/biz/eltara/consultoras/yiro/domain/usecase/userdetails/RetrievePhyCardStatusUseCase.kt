/*
 * Emits the physical card status held in the repository's state as a one-value flow.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrievePhyCardStatusUseCase @Inject constructor(
    private val repository: UserRepository
) {

    /**
     * The value is sent raw, possibly null, without a Result wrapper.
     */
    suspend fun retrieve(): Flow<String?> = flow {
        emit(repository.getState().physicalCardStatus)
    }
}
