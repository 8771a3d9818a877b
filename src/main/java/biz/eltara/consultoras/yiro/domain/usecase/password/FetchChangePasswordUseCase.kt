/*
 * Changes a password by passing the current and new values to the change-password repository and
 * returning its flow of boolean results.
 */
package biz.eltara.consultoras.yiro.domain.usecase.password

import biz.eltara.consultoras.yiro.data.repository.ChangePasswordRepository
import biz.eltara.consultoras.yiro.model.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchChangePasswordUseCase @Inject constructor(
    private val repository: ChangePasswordRepository
) {
    /**
     * Both passwords are forwarded as received; this class does no encryption.
     */
    fun change(currentPass: String, newPass: String): Flow<Result<Boolean>> {
        return repository.changePassword(currentPass, newPass)
    }
}
