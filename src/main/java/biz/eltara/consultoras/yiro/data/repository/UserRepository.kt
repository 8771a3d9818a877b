/*
 * Holds the signed-in user's session data (user id, user detail, encrypted card id, card-solutions
 * and physical card status) in one shared UserState guarded by a mutex, and wraps the user, OTP,
 * password and account-deletion calls as flows. Each network flow emits Loading first, then
 * Success, or an Error built from the thrown exception. Every remote call reads userId from the
 * state, so updateUserId has to run before them. getNameUser is the flow here that fills the
 * detail, card id and statuses from the fetched user detail.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.model.CardSolutionsStatus
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.model.state.UserState
import biz.eltara.consultoras.yiro.network.response.UserDetailResponse
import biz.eltara.consultoras.yiro.util.toYiroException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class UserRepository @Inject constructor(
    private val dataSource: UserDataSource,
    private val otpRepository: OtpRepository,
    private val passwordRepository: PasswordRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    internal val stateMutex = Mutex()
    internal val state: UserState = UserState()

    /**
     * Returns the shared mutable instance, not a copy; the lock only covers reading the reference,
     * so later field reads happen outside it.
     */
    suspend fun getState(): UserState = stateMutex.withLock { state }

    suspend fun updateUserId(value: String) {
        stateMutex.withLock { state.userId = value }
    }

    suspend fun updateUserDetail(value: UserDetailResponse) {
        stateMutex.withLock { state.userDetail = value }
    }

    // Stores the card id encrypted; a value that is already encrypted is kept as is.
    suspend fun updateCardId(value: String, isEncrypted: Boolean) {
        stateMutex.withLock {
            state.cardId = if (isEncrypted) {
                value
            } else {
                aesEncryptionRepository.encrypt(value)
            }
        }
    }

    suspend fun updateCardSolutionsUser(value: CardSolutionsStatus) {
        stateMutex.withLock { state.cardSolutionsStatus = value }
    }

    suspend fun updatePhyCardStatus(value: String?) {
        stateMutex.withLock { state.physicalCardStatus = value }
    }

    suspend fun getNameUser(): Flow<Result<String>> = flow {
            // The user id is read under the lock, then released before the network call, so the
            // fetch does not hold the mutex.
            val userResponse = dataSource.fetchUserDetail(getState().userId)

            updateUserDetail(userResponse)

            updateCardSolutionsUser(
                userResponse.cardSolutions?.status ?: CardSolutionsStatus()
            )

            // The card id from the response is passed as already encrypted, so it is stored
            // unchanged; a missing id is stored as an empty string.
            updateCardId(userResponse.cardSolutions?.cardId.orEmpty(), true)

            // A missing physical card status falls back to the name of PhysicalCardStatus.NONE.
            updatePhyCardStatus(
                userResponse.physicalCardStatus?.status ?: PhysicalCardStatus.NONE.name
            )

            emit(
                Result.Success(userResponse.firstName)
            )
        }.onStart<Result<String>> {
            // Emitted before the block above runs, so collectors see Loading, then Success or
            // Error.
            emit(Result.Loading)
        }.catch {
            emit(Result.Error(it.toYiroException()))
        }

    /**
     * Reverses the encryption that updateCardId applied, or the server's encryption when
     * getNameUser stored the id as received.
     */
    suspend fun getCardId(): String = aesEncryptionRepository.decrypt(
        getState().cardId
    )

    suspend fun sendOtp(otpProcessCode: OtpProcessCode): Flow<Result<Boolean>> {
        return otpRepository.sendOtpUser(getState().userId, otpProcessCode)
            .transform { emitSendOtpResult(this, it) }
            .onStart<Result<Boolean>> {
                emit(Result.Loading)
            }.catch {
                emit(Result.Error(it.toYiroException()))
            }
    }

    /**
     * Any value from the upstream maps to Success(true); only a thrown exception produces Error.
     */
    suspend fun validateOtp(code: String, otpProcessCode: OtpProcessCode): Flow<Result<Boolean>> {
        return otpRepository.validateOtpUser(
            code,
            otpProcessCode,
            getState().userId,
            getState().otpUid
        ).map { Result.Success(true) }
            .onStart<Result<Boolean>> {
                emit(Result.Loading)
            }.catch {
                emit(Result.Error(it.toYiroException()))
            }
    }

    suspend fun changePassword(password: String): Flow<Result<Boolean>> {
        return passwordRepository
            .changePassword(getState().userId, password)
            .map {
                Result.Success(true)
            }
            .onStart<Result<Boolean>> {
                emit(Result.Loading)
            }
            .catch {
                emit(Result.Error(it.toYiroException()))
            }
    }

    suspend fun deleteUserAccount(reasonCode: String): Flow<Result<Unit>> {
        return flow {
            emit(
                dataSource.deleteUser(
                    getState().userId,
                    reasonCode,
                )
            )
        }.map {
            // The value returned by deleteUser is discarded; success only means the call did not
            // throw.
            Result.Success(Unit)
        }.onStart<Result<Unit>> {
            emit(Result.Loading)
        }.catch {
            emit(Result.Error(it.toYiroException()))
        }
    }

    /**
     * takeLast(4) gives the last four characters, or the whole string if it is shorter. There is
     * no catch here, so a decryption failure reaches the collector.
     */
    suspend fun getUserPhoneNumber(): Flow<String> = flow {
        emit(
            aesEncryptionRepository.decrypt(
                getState().userDetail.phoneNumber
            ).takeLast(4)
        )
    }

    suspend fun getCompleteUserPhoneNumber(): Flow<String> = flow {
        emit(
            aesEncryptionRepository.decrypt(
                getState().userDetail.phoneNumber
            )
        )
    }
}
