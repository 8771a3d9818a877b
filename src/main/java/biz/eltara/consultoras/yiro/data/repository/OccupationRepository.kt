/*
 * Keeps a consultant's occupation answers for the onboarding occupation phase in one
 * MutableStateFlow. The flow is seeded from the validated user's phases in the background, changed
 * field by field by the setters and sent to the data source by saveConsultantOccupation. Both
 * occupation and retrieveOccupation expose that same flow.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.OnboardingDataSource
import biz.eltara.consultoras.yiro.model.Consultant
import biz.eltara.consultoras.yiro.model.ConsultantOccupation
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.network.request.OccupationRequest
import biz.eltara.consultoras.yiro.util.EXPECTED_OCCUPATIONS_LIST
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@ActivityRetainedScoped
class OccupationRepository @Inject constructor(
    private val onboardingDataSource: OnboardingDataSource,
    private val validateUserRepository: ValidateUserRepository
) {
    /**
     * Holds an empty Consultant until loading finishes, so early collectors see that value first.
     */
    private val consultantState = MutableStateFlow(Consultant())

    val occupation: Flow<Consultant>
        get() = consultantState

    init {
        // The scope is created here and never cancelled, and the constructor returns before any
        // data arrives.
        CoroutineScope(Dispatchers.IO).launch {
            loadOccupationData()
        }
    }

    suspend fun loadOccupationData() {
        // The snapshot is taken before the suspending call so the compareAndSet below fails if a
        // setter changed the state meanwhile: with state E, a saved company name makes it X, and
        // compareAndSet(E, loaded) leaves X.
        var expected = consultantState.value
        val validateUserData = validateUserRepository.getValidateUser()
        validateUserData?.onboardingPhases?.let { phases ->
            for (phase in phases) {
                if (phase.onboardingPhaseCode == OnboardingPhaseCode.ONB_PHASES_OCCUPATION_DATA.value) {
                    // If several phases match, the last one wins. A phase without consultant
                    // metadata resets the state to an empty Consultant. Edits made while loading
                    // are kept and the loaded value is not applied over them.
                    val loaded = phase.metadata.consultant ?: Consultant()
                    // expected moves forward only on success, so after one failed match every
                    // later matching phase fails too.
                    if (consultantState.compareAndSet(expected, loaded)) expected = loaded
                }
            }
        }
    }

    fun retrieveOccupation(): Flow<Consultant> {
        return occupation
    }

    fun saveCompanyName(value: String) {
        consultantState.value = consultantState.value.copy(companyName = value)
    }

    fun saveCompanyPosition(value: String) {
        consultantState.value = consultantState.value.copy(companyPosition = value)
    }

    fun saveCompanyType(value: String) {
        consultantState.value = consultantState.value.copy(companyType = value)
    }

    suspend fun saveConsultantOccupation(onboardingUid: String) {
        // Company details are only sent for occupations outside the expected list
        val isNotExpectedOccupation = consultantState.value.occupationCode !in EXPECTED_OCCUPATIONS_LIST

        // Builds a new Consultant from these four fields only, so any other field keeps its
        // constructor default.
        val occupation = Consultant(
            companyName = if (isNotExpectedOccupation) consultantState.value.companyName else null,
            companyType = if (isNotExpectedOccupation) consultantState.value.companyType else null,
            companyPosition =
            if (isNotExpectedOccupation) consultantState.value.companyPosition else null,
            occupationCode = consultantState.value.occupationCode
        )

        onboardingDataSource.saveOccupation(
            OccupationRequest(
                currentPhaseCode = OnboardingPhaseCode.ONB_PHASES_OCCUPATION_DATA.value,
                onboardingUuid = onboardingUid,
                request = ConsultantOccupation(
                    occupation = occupation
                )
            )
        )
    }

    /**
     * Changing the code does not clear the company fields; they are only left out when sent.
     */
    fun saveOccupation(value: String) {
        consultantState.value = consultantState.value.copy(occupationCode = value)
    }
}
