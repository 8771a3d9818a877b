/*
 * Deletes the user's account by passing the chosen reason code straight to UserRepository; the
 * call suspends until the repository returns.
 */
package biz.eltara.consultoras.yiro.domain.usecase.deleteaccount

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import javax.inject.Inject

class DeleteUserAccountUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend fun fetch(reasonCode: String) = userRepository.deleteUserAccount(reasonCode)

}
