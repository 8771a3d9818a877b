/*
 * Emits the stored user detail response from the repository's state as one successful result, read
 * again each time the flow is collected.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.response.UserDetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrieveUserDetailsUseCase @Inject constructor(
    private val repository: UserRepository
) {
    /**
     * No failure value is emitted here; only Result.Success comes out of this flow.
     */
    suspend fun userDetails(): Flow<Result<UserDetailResponse>> = flow {
        emit(Result.Success(repository.getState().userDetail))
    }
}
