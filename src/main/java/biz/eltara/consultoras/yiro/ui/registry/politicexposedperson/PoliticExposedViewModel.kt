/*
 * Backs the politically exposed person registration screen with two observable states: one for the
 * form and one for the geolocation catalogs. At creation it merges the country catalog with the
 * stored PEP data and streams each merged result into the form state. Field edits, relative
 * add/remove and answers to the yes/no questions are passed to use cases; they are not written
 * into the state here. Catalogs load only when needed: departments once the person is marked as
 * PEP, document types once relatives are declared, and provinces and districts on request. Each
 * failure is logged, shown as a YiroException for three seconds, then cleared.
 */
package biz.eltara.consultoras.yiro.ui.registry.politicexposedperson

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchCaptureTokenUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchCountryCatalogUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchDocumentTypeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelOneUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelThreeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.catalogs.FetchLocationLevelTwoUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.AddExposedRelativeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.RemoveExposedRelativeUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.RetrievePepUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.SavePoliticExposedUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateExposedPersonUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateHasRelativesUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateIsPepUseCase
import biz.eltara.consultoras.yiro.domain.usecase.pep.UpdateRelativeUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.DataSessionInitialization
import biz.eltara.consultoras.yiro.model.PoliticExposedPerson
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.GeoLocationState
import biz.eltara.consultoras.yiro.model.state.PoliticExposedState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.OnBiometricActivityInteractor
import biz.eltara.consultoras.yiro.ui.OnBiometricCallback
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_RESPONSE
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_DOCUMENT_TYPES_CATALOG
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor-injected by Hilt. The data session, the logger and both mutable flows are internal,
 * so they are visible within the module. The combiner and the collectors created below each
 * receive this view model itself.
 */
@HiltViewModel
class PoliticExposedViewModel @Inject constructor(
    private val retrievePepUseCase: RetrievePepUseCase,
    internal val dataSession: DataSessionInitialization,
    private val fetchCountryCatalogUseCase: FetchCountryCatalogUseCase,
    private val fetchDepartments: FetchLocationLevelOneUseCase,
    private val fetchProvince: FetchLocationLevelTwoUseCase,
    private val fetchDistrict: FetchLocationLevelThreeUseCase,
    private val updateIsPepUseCase: UpdateIsPepUseCase,
    private val updateExposedPersonUseCase: UpdateExposedPersonUseCase,
    private val hasRelativesUseCase: UpdateHasRelativesUseCase,
    private val fetchDocumentType: FetchDocumentTypeUseCase,
    private val updateRelativeUseCase: UpdateRelativeUseCase,
    private val addExposedRelativeUseCase: AddExposedRelativeUseCase,
    private val removeExposedRelativeUseCase: RemoveExposedRelativeUseCase,
    private val savePoliticExposedUseCase: SavePoliticExposedUseCase,
    private val fetchCaptureTokenUseCase: FetchCaptureTokenUseCase,
    internal val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val onBiometricActivityInteractor: OnBiometricActivityInteractor
) : ViewModel() {

    /**
     * Form state, written in two ways. The init collector replaces it wholesale with each combined
     * result, while the other methods change single fields through update.
     */
    internal val mutableUiState = MutableStateFlow(PoliticExposedState())
    var uiStateFlow: StateFlow<PoliticExposedState> = mutableUiState.asStateFlow()

    // Geolocation catalogs state
    internal val mutableGeoLocationState = MutableStateFlow(GeoLocationState())
    /**
     * Kept apart from the form state, so a geolocation failure or spinner never touches the form's
     * exception or isLoading.
     */
    val uiGeoLocationState: StateFlow<GeoLocationState> =
        mutableGeoLocationState.asStateFlow()

    init {
        // This coroutine runs for the lifetime of viewModelScope. It is the only subscriber to the
        // shared flow built below, so the 20-second WhileSubscribed window does not end while the
        // view model is alive.
        viewModelScope.launch {
            // Each emission from either source, once both have emitted, is rebuilt into a full
            // state. The collector assigns it with value =, not update. The first value it sees is
            // stateIn's initial state with isLoading = true, so any field set on mutableUiState
            // before that point is replaced.
            combine(
                fetchCountryCatalogUseCase.fetch(),
                retrievePepUseCase.retrieveData()
            ) { catalogs, pepInfo -> CatalogsPersonCombiner(this@PoliticExposedViewModel)(catalogs, pepInfo) }
                .catch { e ->
                    // Handle exceptions from the combined flow
                    logger.e("Error: ${e.stackTraceToString()}")
                    // On failure the error is set first. isLoading is not touched here, so a
                    // screen that is still loading keeps its spinner for the three seconds the
                    // error is visible.
                    mutableUiState.update {
                        it.copy(
                            exception = YiroException(
                                code = -2000,
                                cause = e
                            )
                        )
                    }
                    // catch suspends inside the sharing coroutine. The error stays in the state
                    // for three seconds, and then the error and the loading flag are cleared
                    // together.
                    delay(3000)
                    mutableUiState.update { it.copy(exception = null, isLoading = false) }
                }
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(20000),
                    initialValue = PoliticExposedState(isLoading = true)
                )
                .collect { combinedResult ->
                    // Update the UI state with the latest combined result
                    mutableUiState.value = combinedResult
                }
        }
    }

    /**
     * A suspend function, so it runs in the caller's coroutine. onUpdateIsPoliticExposedPerson
     * launches it with the country code taken from the form state. Unlike fetchProvince and
     * fetchDistrict, it launches nothing itself.
     */
    internal suspend fun fetchDepartments(countryCode: String) {
        fetchDepartments.fetch(countryCode)
            .catch { e ->
                logger.e("Error: fetchDepartments ${e.stackTraceToString()}")
                // All three geolocation fetches report failures under the same code, -2001, in the
                // geolocation state. Loading stops; the error is cleared after 3 seconds.
                val exception = YiroException(code = ERROR_FAILED_RESPONSE, cause = e)
                mutableGeoLocationState.update { it.copy(exception = exception, isLoading = false) }
                delay(3000)
                mutableGeoLocationState.update { it.copy(exception = null) }
            }
            .onStart {
                mutableGeoLocationState.update { it.copy(isLoading = true) }
            }
            .collect { result ->
                mutableGeoLocationState.update { it.copy(isLoading = false, departmentCatalog = result.data) }
            }
    }

    // Next is enabled once the PEP question is answered; for a PEP the form must be valid,
    // the relatives question answered and, if there are relatives, every relative valid.
    internal fun isOnNextEnabled(person: PoliticExposedPerson): Boolean {
        // Worked cases. If isPep is null, the result is false. If isPep is false, it is true. If
        // isPep is true and ownsRelatives is null, it is false. If ownsRelatives is false, the
        // result equals form validity. If ownsRelatives is true with relatives [valid, invalid],
        // it is false. Null or empty relatives add no condition.
        var isEnabled = true
        if (person.isPep == true) {
            // A null pepForm counts as valid here through != false. In that case ownsRelatives is
            // also null, so the next line still gives false.
            val isFormValid = person.pepForm?.isFormValid() != false
            isEnabled = if (person.pepForm?.ownsRelatives == null) false else isFormValid
            if (person.pepForm?.ownsRelatives == true) {
                val relativesValidity = person.relatives?.map { it.isDataValid() }
                if (!relativesValidity.isNullOrEmpty() && !relativesValidity.all { it }) {
                    isEnabled = false
                }
            }
        }
        // Without an answer to the PEP question, Next stays disabled whatever was computed above.
        return if (person.isPep != null) isEnabled else false
    }

    /**
     * The screen does not add the relative here; the use case does.
     */
    fun addExposedRelativePerson() {
        addExposedRelativeUseCase.add()
    }

    /**
     * The capture token flow is collected by BiometricTokenCollector, which is given this view
     * model.
     */
    fun fetchBiometricToken() {
        viewModelScope.launch {
            fetchCaptureTokenUseCase.fetch()
                .collect(BiometricTokenCollector(this@PoliticExposedViewModel))
        }
    }

    /**
     * Launches in viewModelScope, so repeated calls run concurrently. Each call's result
     * overwrites districtCatalog.
     */
    fun fetchDistrict(countryCode: String, provinceCode: String) {
        viewModelScope.launch {
            fetchDistrict.fetch(
                countryCode = countryCode,
                locationLevelTwo = provinceCode
            )
                .catch { e ->
                    logger.e("Error: fetchDistrict ${e.stackTraceToString()}")
                    // The geolocation isLoading set in onStart is cleared, on failure as on success.
                    val exception = YiroException(code = ERROR_FAILED_RESPONSE, cause = e)
                    mutableGeoLocationState.update { it.copy(exception = exception, isLoading = false) }
                    delay(3000)
                    mutableGeoLocationState.update { it.copy(exception = null) }
                }
                .onStart { mutableGeoLocationState.update { it.copy(isLoading = true) } }
                .collect { result ->
                    mutableGeoLocationState.update { it.copy(isLoading = false) }
                    // The loading flag and the catalog are set in two separate updates, so an
                    // observer may see isLoading false with the previous catalog for one emission.
                    mutableGeoLocationState.update {
                        it.copy(districtCatalog = result.data)
                    }
                }
        }
    }

    /**
     * Unlike the geolocation fetches, this drives the form state's isLoading and exception. On
     * failure the spinner stays on during the three-second error and goes off only when the error
     * clears.
     */
    suspend fun fetchDocumentTypes() {
        fetchDocumentType.fetch()
            .catch { e ->
                logger.e("Error: fetchDocumentTypes ${e.stackTraceToString()}")
                val exception = YiroException(code = ERROR_NOT_RETRIEVED_DOCUMENT_TYPES_CATALOG, cause = e)
                mutableUiState.update { it.copy(exception = exception) }
                delay(3000)
                mutableUiState.update { it.copy(isLoading = false, exception = null) }
            }
            .onStart { mutableUiState.update { it.copy(isLoading = true) } }
            .collect { result ->
                mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        documentTypesCatalog = result.data
                    )
                }
            }
    }

    /**
     * Same pattern as fetchDistrict, keyed by country and department. The result replaces
     * provinceCatalog, and isLoading is cleared first.
     */
    fun fetchProvince(countryCode: String, departmentCode: String) {
        viewModelScope.launch {
            fetchProvince.fetch(
                countryCode,
                departmentCode
            )
                .catch { e ->
                    logger.e("Error: fetchProvince ${e.stackTraceToString()}")
                    val exception = YiroException(code = ERROR_FAILED_RESPONSE, cause = e)
                    mutableGeoLocationState.update { it.copy(exception = exception, isLoading = false) }
                    delay(3000)
                    mutableGeoLocationState.update { it.copy(exception = null) }
                }
                .onStart { mutableGeoLocationState.update { it.copy(isLoading = true) } }
                .collect { result ->
                    mutableGeoLocationState.update { it.copy(isLoading = false) }
                    mutableGeoLocationState.update {
                        it.copy(
                            provinceCatalog = result.data
                        )
                    }
                }
        }
    }

    /**
     * Each biometric method only forwards to the interactor.
     */
    fun onExecuteBiometricCallbackPending(callback: OnBiometricCallback) {
        onBiometricActivityInteractor.executeBiometricCallbackPending(callback)
    }

    /**
     * Logs through the static Logger, not the injected logger.
     */
    fun onFinishedBiometricCallback() {
        Logger.e(" onFinishedBiometricCallback")
        onBiometricActivityInteractor.finishedBiometricCallback()
    }

    fun onStartBiometric(token: String) {
        onBiometricActivityInteractor.startBiometric(token)
    }

    /**
     * The field name and untyped value go to the use case unchanged.
     */
    fun onUpdateExposedPersonData(fieldName: String, value: Any?) {
        updateExposedPersonUseCase.update(fieldName, value)
    }

    fun onUpdateHasExposedRelatives(value: Boolean?) {
        hasRelativesUseCase.update(value)
        // Document types are requested only when the answer is yes and the catalog is empty. Once
        // loaded, toggling the answer triggers no further request.
        if (value == true && uiStateFlow.value.documentTypesCatalog.isEmpty()) {
            viewModelScope.launch { fetchDocumentTypes() }
        }
    }

    fun onUpdateIsPoliticExposedPerson(value: Boolean?) {
        updateIsPepUseCase.update(value)
        // Departments load on the first yes while the catalog is still empty.
        if (value == true && uiGeoLocationState.value.departmentCatalog.isEmpty()) {
            viewModelScope.launch {
                // The country code is read when the coroutine runs, from whatever the combined
                // state holds at that moment.
                val countryCode = uiStateFlow.value.countryCode
                fetchDepartments(countryCode)
            }
        }
    }

    /**
     * itemIndex refers to the relative's position in the list held by the use case.
     */
    fun onUpdateRelativeData(itemIndex: Int, fieldName: String, value: String) {
        updateRelativeUseCase.update(
            itemIndex = itemIndex,
            fieldName = fieldName,
            fieldValue = value
        )
    }

    /**
     * This is the only UI-only field changed directly here. A later combined emission assigns a
     * whole new state over it.
     */
    fun onUpdateShowModalBottom(value: Boolean) {
        mutableUiState.update { it.copy(showBottomModal = value) }
    }

    /**
     * index has the same meaning as itemIndex in onUpdateRelativeData.
     */
    fun removeExposedRelativePerson(index: Int) {
        removeExposedRelativeUseCase.remove(index)
    }

    /**
     * Each emission of the save flow is handed to SaveExposedFormCollector, which is given this
     * view model.
     */
    fun saveExposedForm() {
        viewModelScope.launch {
            // A successful save goes on to the biometric capture.
            savePoliticExposedUseCase.save()
                .collect(SaveExposedFormCollector(this@PoliticExposedViewModel))
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // The suffix follows the current PEP answer. For example, isPep true gives sectionName
            // + "3.4datosPEP", while false or null gives sectionName + "3.3PEP". It is used for
            // both the screen class and the section.
            val pepPlus =
                (if (uiStateFlow.value.politicExposedPerson?.isPep == true) "3.4datosPEP" else "3.3PEP")
            builder
                .setScreenName(Screen.PoliticExposed.screenName)
                .setScreenClass(Screen.PoliticExposed.sectionName + pepPlus)
                .setSection(Screen.PoliticExposed.sectionName + pepPlus)
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            // Builds and sends the event inside the coroutine, so the previous-section lookup and
            // the send both happen after the caller returns.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}
