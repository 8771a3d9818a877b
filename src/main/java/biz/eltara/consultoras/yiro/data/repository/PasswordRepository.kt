/*
 * Holds the terms the user has accepted in an in-memory list and builds password requests from it.
 * The repository is a singleton, so every injector shares that list. saveTerm and removeTerm edit
 * the list by catalog code. When the flow from savePassword is collected, it copies the current
 * list into the request together with the encrypted password, so terms must be saved before
 * collection. changePassword forwards a credentials value to the user data source.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.CreatePassword
import biz.eltara.consultoras.yiro.model.Term
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.network.request.ChangeCredentialsRequest
import biz.eltara.consultoras.yiro.network.request.PasswordRequest
import biz.eltara.consultoras.yiro.network.response.BaseResponse
import biz.eltara.consultoras.yiro.network.response.ValidateUserResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class PasswordRepository @Inject constructor(
    private val onboardingDataSource: OnboardingDataSource,
    private val userDataSource: UserDataSource,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    /**
     * This list lives as long as the singleton and is never cleared here.
     */
    private val termList = arrayListOf<Term>()

    // Read-only view of the accepted terms
    val terms: List<Term>
        get() = termList

    /**
     * Terms are deduplicated by code, so saving catalog code "A" twice leaves one entry.
     */
    fun saveTerm(catalog: Catalog) {
        if (!termList.any { it.termCode == catalog.code }) {
            termList.add(Term(catalog.code))
        }
    }

    /**
     * This removes every entry with the code and does nothing when none matches.
     */
    fun removeTerm(catalog: Catalog) {
        termList.removeAll { it.termCode == catalog.code }
    }

    suspend fun savePassword(pass: String, onboardingUuid: String): Flow<ValidateUserResponse> = flow {
        val secretKey = aesEncryptionRepository.generateSecretKey()
        val onboardingPhaseCode = OnboardingPhaseCode.ONB_PHASES_PASSWORD.value
        val encryptedPassword = aesEncryptionRepository.encrypt(pass, secretKey)
        val createPassword = CreatePassword(
            encryptedPassword,
            terms.map { Term(it.termCode) },
        )
        val request = PasswordRequest(onboardingUuid, onboardingPhaseCode, createPassword)
        emit(onboardingDataSource.savePassword(request))
    }

    fun changePassword(userId: String, passwordChange: String): Flow<BaseResponse> = flow {
        // The value goes into the request as given, without the encryption that savePassword
        // applies.
        val request = ChangeCredentialsRequest(passwordChange)
        emit(userDataSource.changeCredentialsUser(userId, request))
    }

}
