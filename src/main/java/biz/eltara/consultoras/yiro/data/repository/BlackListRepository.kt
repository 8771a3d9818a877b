/*
 * Checks the onboarding consultant against a blacklist service. It reads the consultant and state
 * from ValidateUserRepository, encrypts name and document fields with AesEncryptionRepository, and
 * sends them through OnboardingDataSource as a Flow of Result values.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.BlackListRequest
import biz.eltara.consultoras.yiro.util.documentLength
import biz.eltara.consultoras.yiro.util.toYiroException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class BlackListRepository @Inject constructor(
    private val dataSource: OnboardingDataSource,
    private val validateUserRepository: ValidateUserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {
    fun validateBlackList(): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val consultant = validateUserRepository.getOnboardingPhaseConsultant()
        // The two parts are joined by a space and then trimmed, so a null middle name gives "Ana"
        // rather than "Ana ".
        val firstName =
            (consultant?.firstName.orEmpty() + " " + consultant?.middleName.orEmpty()).trim()
        val lastName =
            (consultant?.lastName.orEmpty() + " " + consultant?.secondLastName.orEmpty()).trim()
        // Keeps only the trailing characters, as many as documentLength gives for the type; it is
        // null if the consultant or the number is null.
        val document = consultant?.run {
            documentNumber?.takeLast((documentType ?: "").documentLength())
        }
        val userState = validateUserRepository.getState().identifier
        val newFirstName = aesEncryptionRepository.encrypt(firstName)
        val newLastName = aesEncryptionRepository.encrypt(lastName)
        val newDocumentType =
            aesEncryptionRepository.encrypt(consultant?.documentType ?: "")
        val newDocument = aesEncryptionRepository.encrypt(document ?: "")
        // This is the same identifier as userState, and it is sent unencrypted.
        val phoneNumber = validateUserRepository.getState().identifier
        dataSource.fetchValidateBlackList(
            userState, BlackListRequest(
                newFirstName,
                newLastName,
                newDocumentType,
                newDocument,
                phoneNumber
            )
        )
        // The response is discarded, so success only means the call did not throw.
        emit(Result.Success(true))
    }.catch { e ->
        emit(Result.Error(e.toYiroException()))
    }

}
