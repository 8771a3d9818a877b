/*
 * Returns the user id read from the repository's state directly, with no flow or Result wrapper.
 */
package biz.eltara.consultoras.yiro.domain.usecase.userdetails

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import javax.inject.Inject

class RetrieveUserIdUseCase  @Inject constructor(
    private val repository: UserRepository
) {
    suspend fun getUserId(): String = repository.getState().userId
}
