/*
 * Gives callers the user's name as a flow taken straight from the repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchUserNameUseCase @Inject constructor(
    private val repository: UserRepository
) {
    /**
     * No mapping or error handling is added here; the repository's flow is returned as it is.
     */
    suspend fun getUserName(): Flow<Result<String>> = repository.getNameUser()
}
