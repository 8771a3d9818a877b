/*
 * Changes the signed-in user's password as a cold flow. It emits loading first, then success once
 * the onboarding data source call returns, or an error result if any step throws.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.ChangePasswordRequest
import biz.eltara.consultoras.yiro.util.toYiroException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChangePasswordRepository @Inject constructor(
    private val dataSource: OnboardingDataSource,
    private val userRepository: UserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    /**
     * Changes password from be.
     * @param [currentPass] password actual.
     * @param [newPass] password nuevo.
     */
    fun changePassword(currentPass: String, newPass: String): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)

        // The user id comes from the user repository's state at collection time.
        val userId = userRepository.getState().userId
        // Both passwords go into the request only in AES-encrypted form; an encryption failure
        // ends the flow with an error result.
        val changePasswordRequest = ChangePasswordRequest(
            currentPassword = aesEncryptionRepository.encrypt(currentPass),
            newPassword = aesEncryptionRepository.encrypt(newPass)
        )

        dataSource.changePassword(userId, changePasswordRequest)

        // The data source's return value is not read, so success is always true and failure shows
        // only as an exception.
        emit(Result.Success(true))
    }.catch { exception ->
        emit(Result.Error(exception.toYiroException()))
    }
}
