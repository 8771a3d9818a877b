/*
 * Sets a new password during recovery by first encrypting the plain password with
 * EncryptDataUseCase and then sending only the encrypted value to the user repository.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password

import biz.eltara.consultoras.yiro.data.repository.UserRepository
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.EncryptDataUseCase
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RecoverPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val encryptDataUseCase: EncryptDataUseCase
) {
    suspend fun recover(password: String): Flow<Result<Boolean>> {
        // run binds the encrypted result to this, so changePassword receives it instead of the
        // original text; if encryption throws, the repository is never called.
        return encryptDataUseCase.encryptData(password).run {
            userRepository.changePassword(this)
        }
    }
}
