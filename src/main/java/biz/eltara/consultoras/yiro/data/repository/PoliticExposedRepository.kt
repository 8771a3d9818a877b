/*
 * Holds the politically exposed person onboarding answers in three state flows: the exposure flag,
 * the person form and the relatives list. One combined flow exposes them together. On
 * construction, an IO coroutine fills them from the PEP phase of the validated user. Each update
 * copies the current value, edits the copy and pushes it back, so collectors receive a new
 * instance. savePep sends only the parts that the current answers keep.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.ExposedPerson
import biz.eltara.consultoras.yiro.model.ExposedRelative
import biz.eltara.consultoras.yiro.model.PoliticExposedPerson
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.network.request.PoliticExposedRequest
import biz.eltara.consultoras.yiro.network.response.OnboardingResponse

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class PoliticExposedRepository @Inject constructor(
    pepDataSource: OnboardingDataSource,
    private val validateUserRepository: ValidateUserRepository
) {

    private val onboardingDataSource: OnboardingDataSource = pepDataSource
    private val isPep = MutableStateFlow<Boolean?>(null)
    private val pepForm = MutableStateFlow<ExposedPerson?>(null)
    private val relatives = MutableStateFlow<MutableList<ExposedRelative>?>(null)
    /**
     * Each source is a StateFlow seeded with null, so this emits an all-null PoliticExposedPerson
     * at once. It keeps that value until loading or an update changes a flow.
     */
    val politicExposedPersonState: Flow<PoliticExposedPerson> = combine(isPep, pepForm, relatives) { pep, person, rel ->
        PoliticExposedPerson(pep, person, rel)
    }

    init {
        // This scope is not bound to any lifecycle, so the first collectors may still see null
        // state.
        CoroutineScope(Dispatchers.IO).launch {
            loadExposedData()
        }
    }

    private suspend fun loadExposedData() {
        validateUserRepository.getValidateUser()?.onboardingPhases?.forEach {
            // If several phases carry the PEP code, the last one overwrites the earlier ones.
            if (it.onboardingPhaseCode == OnboardingPhaseCode.ONB_PHASES_PEP.value) {
                isPep.value = it.metadata.isPep
                pepForm.value = it.metadata.pepForm
                relatives.value = it.metadata.relatives?.toMutableList()
            }
        }
    }

    fun addExposedRelativePerson() {
        // A null list stays null, so no entry is added until loading or
        // onUpdateHasExposedRelatives creates the list.
        val updatedRelatives = relatives.value?.toMutableList()?.apply {
            add(ExposedRelative())
        }
        relatives.update { updatedRelatives }
    }

    fun onUpdateExposedPersonData(fieldName: String, value: Any?) {
        // While the form is null, edits are dropped; onUpdateIsPoliticExposedPerson(true) must run
        // first.
        val updatedPepForm = pepForm.value?.copy()?.apply { updateProperty(fieldName, value) }
        pepForm.update { updatedPepForm }
    }

    fun onUpdateHasExposedRelatives(value: Boolean?) {
        val currentPepForm = pepForm.value
        var currentRelatives = relatives.value
        val updatedPepForm = currentPepForm?.copy()?.apply { updateProperty(ExposedPerson::ownsRelatives.name, value) }
        // Whatever the answer, a null or empty list becomes one blank ExposedRelative, so the
        // relatives section always has a row to edit.
        if (currentRelatives.isNullOrEmpty()) {
            currentRelatives = mutableListOf(ExposedRelative())
        }
        pepForm.update { updatedPepForm }
        relatives.update { currentRelatives }
    }

    fun onUpdateIsPoliticExposedPerson(value: Boolean?) {
        val isExposed = value ?: false
        // With true, the existing form is kept or a blank one is created. With false or null, the
        // form is cleared, while isPep keeps the raw value, including null.
        val current = if (isExposed) pepForm.value ?: ExposedPerson() else null
        isPep.update { value }
        pepForm.update { current }
    }

    fun onUpdateRelativeData(itemIndex: Int, fieldName: String, value: String) {
        val currentRelatives = relatives.value?.toMutableList()
        currentRelatives?.let { rel ->
            rel[itemIndex] = rel[itemIndex].copy().apply {
                updateProperty(fieldName, value)
            }
        }
        relatives.update { currentRelatives }
    }

    fun removeExposedRelativePerson(index: Int) {
        val currentRelatives = relatives.value?.toMutableList()?.apply {
            // An index past lastIndex leaves the list unchanged.
            if (index <= lastIndex) removeAt(index)
        }
        relatives.update { currentRelatives }
    }

    fun savePep(onboardingUid: String): Flow<OnboardingResponse> = flow {
        val pepData = pepForm.value
        val isPoliticExposedPerson = isPep.value
        // With ownsRelatives false or null, the request carries null relatives even if the list
        // holds entries.
        val exposedRelatives = if (pepData?.ownsRelatives == true) relatives.value else null
        val exposedPerson: ExposedPerson? = if (isPoliticExposedPerson == true) pepData else null
        val politicExposedPerson = PoliticExposedPerson(
            isPoliticExposedPerson,
            exposedPerson,
            exposedRelatives
        )
        val onboardingRequest = PoliticExposedRequest(
            currentPhaseCode = OnboardingPhaseCode.ONB_PHASES_PEP.value,
            onboardingUuid = onboardingUid,
            request = politicExposedPerson
        )
        // The state is read and the call runs only when the returned flow is collected, not when
        // savePep is called.
        val response = this@PoliticExposedRepository.onboardingDataSource.savePEP(onboardingRequest)
        emit(response)
    }
}
