/*
 * Drives the consultant registration form by merging nationalities, the stored consultant and its
 * selected terms into one observable state. It also keeps a separately fetched terms catalog,
 * which the consent toggles use to add or remove terms. Email, nationality and consent edits go
 * straight to use cases. Only phone edits, loading and save results write the UI state directly.
 * onLoadData must run first, because the consent toggles do nothing while termsCatalog is empty.
 * Analytics builders are filled with screen details and sent on viewModelScope.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchNationalitiesCatalogUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchTermsCatalogUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.AddConsultantTermUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RemoveConsultantTermUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.RetrieveTermsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.SaveConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateEmailConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdateNationalityUseCase
import biz.eltara.consultoras.yiro.domain.usecase.consultant.UpdatePhoneConsultantUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OnboardingPhaseCode
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TermsCode
import biz.eltara.consultoras.yiro.model.state.ConsultantState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CATALOG_TERMS_CONSULTANT
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_CONSULTANT_DATA
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ConsultantViewModel @Inject constructor(
    private val saveConsultantUseCase: SaveConsultantUseCase,
    private val retrieveConsultantUseCase: RetrieveConsultantUseCase,
    private val retrieveTermsUseCase: RetrieveTermsUseCase,
    private val updateEmailConsultantUseCase: UpdateEmailConsultantUseCase,
    private val updatePhoneConsultantUseCase: UpdatePhoneConsultantUseCase,
    private val updateNationalityUseCase: UpdateNationalityUseCase,
    private val getNationalityUseCase: FetchNationalitiesCatalogUseCase,
    private val addTermUseCase: AddConsultantTermUseCase,
    private val deleteTermUseCase: RemoveConsultantTermUseCase,
    private val fetchTermsCatalogUseCase: FetchTermsCatalogUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * Every write copies the current value, so writes from the load collector, the save flow and
     * phone edits each keep the others' fields unless they set them.
     */
    private val mutableUiState = MutableStateFlow(ConsultantState())
    val uiState: StateFlow<ConsultantState> get() = mutableUiState
    /**
     * Stays empty until the catalog flow in onLoadData emits, and is replaced whole on each
     * emission.
     */
    var termsCatalog = listOf<Catalog>()

    /**
     * Before save is pressed this returns true, so no terms error shows early. After that it is
     * true only when a selected term carries TERM1's code. The default argument reads savedPressed
     * at call time.
     */
    fun isTermsValid(isSavePressed: Boolean = uiState.value.savedPressed): Boolean {
        return if (isSavePressed) {
            uiState.value.termsSelected.firstOrNull { it.termCode == TermsCode.TERM1.value }?.termCode.orEmpty().isNotEmpty()
        } else true
    }

    /**
     * Starts two independent collectors, and each call starts two more.
     */
    fun onLoadData() {
        viewModelScope.launch {
            val catalogFlow = getNationalityUseCase.fetch()
            val consultantFlow = retrieveConsultantUseCase.retrieveData()
            val termsFlow = retrieveTermsUseCase.retrieve()

            // Emits only once all three flows have emitted, then again whenever any one emits.
            // Copying the current uiState keeps savedPressed, isPhoneChanged and any exception.
            // The stateIn below starts with isLoading = true, and the collect keeps a subscriber
            // for the life of viewModelScope, so the 20 s WhileSubscribed timeout does not stop it
            // meanwhile.
            combine(catalogFlow, consultantFlow, termsFlow) { catalog, consultant, terms ->
                uiState.value.copy(
                    nationalities = catalog.data, consultant = consultant, termsSelected = terms, isLoading = false
                )
            }.catch {
                logger.e("Combine catch emitted! ${it.stackTraceToString()}")
                // Unlike the catalog error path below, this replaces the whole state, dropping
                // loaded data and flags.
                emit(ConsultantState(isLoading = false, exception = YiroException(ERROR_NOT_RETRIEVED_CONSULTANT_DATA, cause = it)))
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(20_000L),
                initialValue = ConsultantState(isLoading = true)
            ).collect { consultantSavedState ->
                mutableUiState.value = consultantSavedState
            }
        }

        viewModelScope.launch {
            // Failure here only sets exception and leaves termsCatalog as it was, so the consent
            // toggles stay inactive if it never loaded.
            fetchTermsCatalogUseCase.fetch(
                phase = OnboardingPhaseCode.ONB_PHASES_TERMS.value
            ).catch {
                mutableUiState.value = uiState.value.copy(
                    exception = YiroException(ERROR_NOT_RETRIEVED_CATALOG_TERMS_CONSULTANT, cause = it)
                )
            }.collect {
                termsCatalog = it.data
            }
        }
    }

    /**
     * savedPressed is set before validating, so the form switches to strict terms validation even
     * when validation fails and nothing is saved.
     */
    fun onSaveConsultant(onSuccess: (route: String) -> Unit) {
        mutableUiState.value = uiState.value.copy(savedPressed = true)

        if (isTermsValid(isSavePressed = true) && uiState.value.isFormValid()) {
            viewModelScope.launch {
                // Loading, Success and Error results may arrive in sequence, and each one updates
                // isLoading.
                saveConsultantUseCase.save().collect { consultantResult ->
                    when (consultantResult) {
                        is Result.Loading -> {
                            mutableUiState.value = uiState.value.copy(isLoading = true)
                        }
                        is Result.Success -> {
                            // Example: data true with isPhoneChanged false goes to Occupation.
                            // Data false, or any phone change recorded by onUpdatePhone, goes to
                            // CodeValidation.
                            val route = if (consultantResult.data.not() || uiState.value.isPhoneChanged) {
                                Screen.CodeValidation.route
                            } else {
                                Screen.Occupation.route
                            }
                            // The callback runs before isLoading is cleared.
                            onSuccess(route)
                            mutableUiState.value = uiState.value.copy(isLoading = false)
                        }
                        is Result.Error -> {
                            logger.e("Error: onSaveConsultant ${consultantResult.exception.stackTraceToString()}")
                            mutableUiState.value = uiState.value.copy(isLoading = false, exception = consultantResult.exception)
                            // The error stays in state for 3 s before it is cleared. The clear
                            // copies the state as it stands then, so changes made during the wait
                            // are kept.
                            delay(3000L) //NOTE: wait 3 sec to show exception
                            mutableUiState.value = uiState.value.copy(exception = null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds or removes the TERM2 catalog entry. It does nothing when the catalog is empty or has no
     * TERM2 entry.
     */
    fun onUpdateAdvertising(value: Boolean) {
        if (termsCatalog.isNotEmpty()) {
            if (value) {
                termsCatalog.firstOrNull { it.code == TermsCode.TERM2.value }?.let {
                    addTermUseCase.add(it)
                }
            } else {
                termsCatalog.firstOrNull { it.code == TermsCode.TERM2.value }?.let {
                    deleteTermUseCase.delete(it)
                }
            }
        }
    }

    fun onUpdateEmail(value: String) {
        updateEmailConsultantUseCase.update(value)
    }

    fun onUpdateNationality(value: String) {
        updateNationalityUseCase.update(value)
    }

    fun onUpdatePhone(value: String) {
        // The Boolean from the use case is stored and later steers onSaveConsultant to
        // CodeValidation.
        val isPhoneChanged = updatePhoneConsultantUseCase.update(value)
        mutableUiState.value = uiState.value.copy(isPhoneChanged = isPhoneChanged)
    }

    /**
     * Same pattern as onUpdateAdvertising, but for TERM1, the term isTermsValid requires once save
     * is pressed.
     */
    fun onUpdateTermsAndConditions(value: Boolean) {
        if (termsCatalog.isNotEmpty()) {
            if (value) {
                termsCatalog.firstOrNull { it.code == TermsCode.TERM1.value }?.let {
                    addTermUseCase.add(it)
                }
            } else {
                termsCatalog.firstOrNull { it.code == TermsCode.TERM1.value }?.let {
                    deleteTermUseCase.delete(it)
                }
            }
        }
    }

    /**
     * Both branches set the Consultant screen name and the previous section. The modal branch
     * swaps in fixed terms-popup section and class strings and adds the popup type and title. The
     * builder is changed inside the coroutine, so the caller should not reuse it until then.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, isModalTerms: Boolean = false) {
        viewModelScope.launch {
            builder.run {
                if (isModalTerms.not()) {
                    setScreenName(Screen.Consultant.screenName)
                    setScreenClass(Screen.Consultant.sectionName)
                    setSection(Screen.Consultant.sectionName)
                    setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
                } else {
                    setScreenName(Screen.Consultant.screenName)
                    setSection("Yiro::onboarding::step1::terminosYCondiciones")
                    setScreenClass("Yiro::onboarding::step1::terminosYCondiciones")
                    setPopUpType(PopUpType.ONBOARDING_STEP_ONE)
                    setPopUpTitle("Terminos y condiciones")
                    setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
                }
            }
            // build runs only after every setter and the previous-section lookup have been
            // applied.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}
