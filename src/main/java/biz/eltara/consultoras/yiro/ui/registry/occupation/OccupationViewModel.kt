/*
 * Drives the occupation step of a registry flow. On creation it merges the stored occupation with
 * the occupations catalog into one OccupationState, which the screen reads through uiState.
 * Company field edits go straight to their save use cases, while updateOccupation also decides
 * whether the extra company form is shown. saveOccupation persists the data, mirrors loading and
 * errors into the state, and calls back on success. sendEvent tags analytics with a section suffix
 * that depends on the same form flag.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchOccupationsCatalogUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.RetrieveOccupationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyNameUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyPositionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveCompanyTypeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveConsultantOccupationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.occupation.SaveOccupationUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.OccupationState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.COMPANY_TYPES_LIST
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_OCCUPATION_DATA
import biz.eltara.consultoras.yiro.util.EXPECTED_OCCUPATIONS_LIST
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
class OccupationViewModel @Inject constructor(
    private val retrieveOccupationUseCase: RetrieveOccupationUseCase,
    private val fetchOccupationsCatalog: FetchOccupationsCatalogUseCase,
    private val occupationUseCase: SaveConsultantOccupationUseCase,
    private val saveOccupationUseCase: SaveOccupationUseCase,
    private val saveCompanyTypeUseCase: SaveCompanyTypeUseCase,
    private val saveCompanyNameUseCase: SaveCompanyNameUseCase,
    private val saveCompanyPositionUseCase: SaveCompanyPositionUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
) : ViewModel() {

    /**
     * Written both by the init collector and by the update methods. Each write copies the current
     * value, so fields that a writer does not set, such as exception, survive.
     */
    private val mutableUiState = MutableStateFlow(OccupationState())
    val uiState: StateFlow<OccupationState> = mutableUiState

    init {
        viewModelScope.launch {
            // Emits once both sources have emitted, and again whenever either one emits. The form
            // is shown only for a non-empty code that is not in EXPECTED_OCCUPATIONS_LIST.
            combine(
                retrieveOccupationUseCase.retrieveOccupation(),
                fetchOccupationsCatalog.fetch(),
            ) { occupation, companies ->
                val showOccupationForm =
                    occupation.occupationCode?.isNotEmpty() == true
                        && occupation.occupationCode !in EXPECTED_OCCUPATIONS_LIST

                // A null or empty stored code is defaulted to the first expected entry.
                // updateOccupation saves that entry and hides the form.
                if (occupation.occupationCode.isNullOrEmpty()) {
                    updateOccupation(EXPECTED_OCCUPATIONS_LIST[0])
                }

                // Loading stays true while the code is null or the catalog is empty. An
                // empty-string code is not null, so it alone does not keep the screen loading.
                mutableUiState.value.copy(
                    occupation = occupation,
                    isLoading = occupation.occupationCode == null || companies.data.isEmpty(),
                    occupationsCatalog = companies.data,
                    companyTypeCatalog = COMPANY_TYPES_LIST,
                    expectedOccupation = EXPECTED_OCCUPATIONS_LIST,
                    showOccupationForm = showOccupationForm,
                )
            }.catch { error ->
                logger.e("Combine catch emitted! ${error.stackTraceToString()}")
                // On failure the state is replaced by a fresh one carrying only the exception, so
                // any previously loaded occupation and catalogs are dropped.
                emit(OccupationState(isLoading = false, exception = YiroException(ERROR_NOT_RETRIEVED_OCCUPATION_DATA, cause = error)))
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(20_000),
                initialValue = OccupationState(isLoading = true),
            ).collect {
                // The stateIn initial value, with isLoading true, reaches this collector first, so
                // the screen shows loading before either source emits.
                mutableUiState.value = it
            }
        }
    }

    /**
     * Next is allowed only when the code is non-null and the form is either valid or hidden. For
     * example, with a code set and the form hidden, the result is true regardless of isFormValid.
     */
    fun onNextEnabled(): Boolean {
        val state = uiState.value
        val occupationCode = state.occupation?.occupationCode != null
        val hasEnabledOccupation = state.occupation?.isFormValid() == true || !state.showOccupationForm

        return hasEnabledOccupation && occupationCode
    }

    fun saveOccupation(onOccupationSaved: () -> Unit) {
        viewModelScope.launch {
            occupationUseCase.save().collect { result ->
                when (result) {
                    is Result.Loading -> mutableUiState.value = uiState.value.copy(isLoading = true)
                    is Result.Error -> {
                        logger.e("Error: saveOccupation ${result.exception.stackTraceToString()}")
                        updateException(result.exception)
                        // The error stays in the state for three seconds and is then cleared. The
                        // collector is suspended during this delay. updateException also resets
                        // isLoading to false.
                        delay(3000)
                        updateException(null)
                    }

                    is Result.Success -> {
                        // The callback runs before isLoading is cleared, so it sees the state
                        // still marked as loading.
                        onOccupationSaved()
                        mutableUiState.value = uiState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The suffix follows the form flag: "3.2noConsultora" when the company form is shown,
            // otherwise "3.2Consultora". It is appended to the section name for both screen class
            // and section.
            val position = if (uiState.value.showOccupationForm) {
                "3.2noConsultora"
            } else {
                "3.2Consultora"
            }

            val screen: Screen = Screen.Occupation
            builder.setScreenName(screen.screenName)
                .setScreenClass("${screen.sectionName}$position")
                .setSection("${screen.sectionName}$position")
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())

            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun updateCompanyName(value: String) {
        saveCompanyNameUseCase.save(value)
    }

    fun updateCompanyPosition(value: String) {
        saveCompanyPositionUseCase.save(value)
    }

    fun updateCompanyType(value: String) {
        saveCompanyTypeUseCase.save(value)
    }

    fun updateException(value: YiroException?) {
        mutableUiState.value = uiState.value.copy(isLoading = false, exception = value)
    }

    /**
     * Form visibility is derived from the value alone, so any value outside the expected list
     * shows the company form.
     */
    fun updateOccupation(value: String) {
        saveOccupationUseCase.save(value)
        mutableUiState.value =
            mutableUiState.value.copy(showOccupationForm = value !in EXPECTED_OCCUPATIONS_LIST)
    }
}
