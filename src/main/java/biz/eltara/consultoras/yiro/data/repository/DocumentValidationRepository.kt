/*
 * Reports loading, validates the onboarding consultant's identity document remotely, then reports
 * success. It reads the consultant and the session identifier from ValidateUserRepository and
 * trims the document number. It encrypts the document type and number through
 * AesEncryptionRepository and sends both with the identifier as a header. Any exception from these
 * steps becomes a single error result.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.network.request.DocumentValidationRequest
import biz.eltara.consultoras.yiro.util.documentLength
import biz.eltara.consultoras.yiro.util.toYiroException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import javax.inject.Inject

class DocumentValidationRepository @Inject constructor(
    private val onboardingDataSource: OnboardingDataSource,
    private val validateUserRepository: ValidateUserRepository,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    fun validateDocument(): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)

        val consultant = validateUserRepository.getOnboardingPhaseConsultant()
        val documentNumber = consultant?.documentNumber
        // Keep only the trailing digits that the document type defines
        val document = if (consultant != null && documentNumber != null) {
            // takeLast keeps the whole string when it is shorter than the count, so if
            // documentLength gave 8, "0012345678" becomes "12345678" and "123" stays "123".
            documentNumber.takeLast(consultant.documentType.orEmpty().documentLength())
        } else {
            null
        }

        val identifier = validateUserRepository.getState().identifier
        // A missing consultant or document still yields a request, built from encrypted empty
        // strings.
        val encryptedDocumentType = aesEncryptionRepository.encrypt(consultant?.documentType.orEmpty())
        val encryptedDocument = aesEncryptionRepository.encrypt(document.orEmpty())

        val request = DocumentValidationRequest(encryptedDocumentType, encryptedDocument)
        // The call's return value is ignored, so only a thrown exception keeps success from being
        // emitted.
        onboardingDataSource.fetchValidateDocument(header = identifier, request = request)
        emit(Result.Success(true))
    }.catch {
        emit(Result.Error(it.toYiroException()))
    }
}
