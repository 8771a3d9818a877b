/*
 * Keeps the onboarding consultant and their accepted terms in two state flows, which are loaded
 * once from the validated user and then edited from the UI. loadConsultantData picks its data by
 * onboarding status. The edit methods assign new copies so that collectors see each change.
 * saveConsultant sends a snapshot of both states as one terms-phase request and reports progress
 * as Result values.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.Term
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.OnboardingStatusCode
import biz.eltara.consultoras.yiro.network.request.ConsultantRequest
import biz.eltara.consultoras.yiro.network.request.TermsRequest
import biz.eltara.consultoras.yiro.util.ERROR_NULL_CONSULTANT_IN_PROGRESS_PHASE
import biz.eltara.consultoras.yiro.util.ERROR_NULL_CONSULTANT_PENDING_PHASE
import biz.eltara.consultoras.yiro.util.ERROR_NULL_TERMS_IN_PROGRESS_PHASE
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.toYiroException

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class ConsultantRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val consultantDataSource: OnboardingDataSource,
    private val validateUserRepository: ValidateUserRepository
) {

    /**
     * Starts as a default Consultant, so collectors see this placeholder until loading replaces
     * it.
     */
    private val consultantState = MutableStateFlow(Consultant())
    private val termsListState = MutableStateFlow(listOf<Term>())

    init {
        // Loading runs asynchronously in the injected scope, so early readers may still get the
        // default values.
        coroutineScope.launch {
            loadConsultantData()
        }
    }

    fun addTerm(catalog: Catalog) {
        // A new list is assigned instead of mutating the old one, so the StateFlow gets a
        // different value and emits it; duplicate codes are not checked.
        val currentTerms = termsListState.value.toMutableList()
        currentTerms.add(Term(catalog.code))
        termsListState.value = currentTerms
    }

    fun deleteTerm(catalog: Catalog) {
        val currentTerms = termsListState.value.toMutableList()
        // Removes only the first term with this code, and the code must be present, since an
        // absent one gives index -1 to removeAt.
        currentTerms.removeAt(currentTerms.indexOfFirst { it.termCode == catalog.code })
        termsListState.value = currentTerms
    }

    fun getConsultant(): Flow<Consultant> {
        return consultantState
    }

    fun getTermsList(): Flow<List<Term>> {
        return termsListState
    }

    suspend fun loadConsultantData() {
        val validateUser = validateUserRepository.getValidateUser()
        // A null user, or any status other than pending or in progress, leaves both states
        // unchanged.
        when (validateUser?.status?.code) {
            OnboardingStatusCode.PH_PENDING.value -> {
                val consultant = validateUser?.consultant
                    ?: throw YiroException(ERROR_NULL_CONSULTANT_PENDING_PHASE)
                consultantState.value = consultant
            }
            OnboardingStatusCode.PH_IN_PROGRESS.value -> {
                // Whatever the terms phase metadata holds is stored before a missing piece throws,
                // so partial data stays in state.
                val phase = validateUser?.onboardingPhases?.firstOrNull { phase ->
                    phase.onboardingPhaseCode == OnboardingPhaseCode.ONB_PHASES_TERMS.value
                }
                val consultant = phase?.metadata?.consultant
                if (consultant != null) {
                    consultantState.value = consultant
                }
                val termsList = phase?.metadata?.termsList
                if (termsList != null) {
                    termsListState.value = termsList
                }
                // A missing terms list takes precedence over a missing consultant
                termsList ?: throw YiroException(ERROR_NULL_TERMS_IN_PROGRESS_PHASE)
                consultant ?: throw YiroException(ERROR_NULL_CONSULTANT_IN_PROGRESS_PHASE)
            }
        }
    }

    fun onUpdateEmail(value: String) {
        consultantState.value = consultantState.value.copy(email = value)
    }

    fun onUpdateNationality(value: String) {
        consultantState.value = consultantState.value.copy(countryNationalityCode = value)
    }

    fun onUpdatePhone(value: String): Boolean {
        // The Boolean tells callers whether the number actually changed: false if it was the same,
        // true after storing a new one.
        if (consultantState.value.phoneNumber == value) return false
        consultantState.value = consultantState.value.copy(phoneNumber = value)
        return true
    }

    /**
     * Each collection emits Loading, reads both states at that moment, calls the data source once,
     * then emits Success with the returned onboarding id, or an empty string when it is null.
     */
    fun saveConsultant() = flow<Result<String>> {
        emit(Result.Loading)

        val phaseCode = OnboardingPhaseCode.ONB_PHASES_TERMS.value
        val validateUser = validateUserRepository.getValidateUser()
        val request = TermsRequest(
            phaseCode,
            validateUser?.status?.onboardingUuid,
            ConsultantRequest(
                consultantState.value,
                termsListState.value
            )
        )
        val response = consultantDataSource.saveConsultantData(request)

        emit(Result.Success(response.onboardingUuId ?: ""))
    }.catch {
        emit(Result.Error(it.toYiroException()))
    }
}
