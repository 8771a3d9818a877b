package com.oblavan.home.troubleshoot.viewModels

import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.capabilities.performance.appendAttributes
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.intent.TroubleshootNavEffect
import com.oblavan.home.troubleshoot.intent.TroubleshootViewState
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import com.oblavan.home.troubleshoot.model.TroubleshootDataModel
import com.oblavan.home.troubleshoot.model.TroubleshootDetails
import com.oblavan.home.troubleshoot.model.TroubleshootSection
import com.oblavan.home.troubleshoot.usecase.TroubleshootingEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import secret.ComposeDrawingUtils
import secret.InitialLoadingStateReducer2
import secret.LoadedViewState
import secret.OpenPreviousScreenEffect

/**
 * Builds the diagnostics screen from device details, consultant data and remote config, and times
 * the build with the injected "diagnosticsScreen" trace. One Trace instance serves the whole
 * ViewModel.
 */
@HiltViewModel
class TroubleshootViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val buildConfigContract: BuildConfigContract,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    private val troubleshootingEmailUseCase: TroubleshootingEmailUseCase,
    private val remoteConfig: IRemoteConfig,
    @Named("diagnosticsScreen") private val diagnosticsDetailsTrace: Trace
) : BaseViewModel<TroubleshootIntent, TroubleshootViewState, TroubleshootNavEffect>() {

    /**
     * Sets the initial state of the [TroubleshootViewState] using the provided [TroubleshootViewStates].
     *
     */
    override fun createInitialState(): TroubleshootViewState =
        TroubleshootViewState(viewState = TroubleshootViewStates.UnInitialized)

    /**
     * Handles the [TroubleshootIntent]s of the Troubleshoot screen.
     */
    override fun handleIntent(intent: TroubleshootIntent) {
        // LoadTroubleshootDetails runs entirely on the calling thread. Every device and consultant
        // query below blocks until the model is built.
        when (intent) {
            is TroubleshootIntent.LoadTroubleshootDetails -> {
                // These values are read once and reused below. The app version appears both as a
                // model field and in the "General" section, and the storage and RAM figures each
                // come from a single reading.
                val appVersion = buildConfigContract.getAppVersion()
                val storageDetails = deviceDetailsUseCase.getStorageDetails()
                val deviceRamMemory = deviceDetailsUseCase.getDeviceRAM()
                val occupiedRamMemory = deviceDetailsUseCase.getOccupiedRAM()

                // The trace covers the config lookup, the model build with its device and
                // consultant queries, and the attribute append. It does not cover the app version,
                // storage and RAM reads above, which run before start().
                diagnosticsDetailsTrace.start()
                // Every level of this lookup is null-safe, and each find keeps only the first
                // match. If the navigation data, the "section_support" drawer entry or the
                // "troubleshoot" sub-menu is missing, the metadata is null, the CTA stays hidden
                // and the receiver email is empty. The config value is read once per load, so
                // later remote config changes only show up after another LoadTroubleshootDetails.
                val troubleshootMetaData = remoteConfig.remoteConfigState.value.navigationData
                    ?.navigationDrawer
                    ?.find { it?.id == "section_support" }
                    ?.subMenuList
                    ?.find { it?.id == "troubleshoot" }
                    ?.metadata
                // Falls back to false when the metadata or the flag is absent, so the support CTA
                // is hidden by default.
                val isDisplayTroubleshootCTA =
                    troubleshootMetaData?.displayTroubleshootCTA.getValueOrFalse()
                // Falls back to an empty string when no receiver email is configured.
                val receiverEmail = troubleshootMetaData?.receiversEmailId.getValueOrEmpty()
                // LocalDate.toString() gives the ISO "yyyy-MM-dd" form in the system default time
                // zone, separate from the date-time shown in the "General" section.
                val oDate: String = LocalDate.now().toString()
                // Labels and section titles are fixed, user-facing strings. Sections and rows keep
                // the order of these listOf calls. A null "Brillante" flag counts as "No", and any
                // non-rooted device shows "NA".
                val troubleshootDataQuery = TroubleshootDataModel(
                    title = "Solucionar problemas",
                    appVersion = appVersion,
                    isDisplaySupportCta = isDisplayTroubleshootCTA,
                    receiverEmail = receiverEmail,
                    troubleshootSectionList = listOf(
                        TroubleshootSection(
                            id = "general",
                            sectionTitle = "General",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "Aplicación Versión",
                                    appVersion,
                                ),
                                TroubleshootDetails(
                                    "Fecha y Tiempo",
                                    CommonUtils.getCurrentDateTime().toString()
                                ),
                                TroubleshootDetails(
                                    "Ubicación",
                                    deviceDetailsUseCase.getDeviceLocation()
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "consultant",
                            sectionTitle = "Consultora",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "Consultora ID",
                                    consultoraUtils.getConsultoraID().toString()
                                ),
                                TroubleshootDetails(
                                    "Código Consultora",
                                    consultoraUtils.getConsultoraCode().getValueOrEmpty()
                                ),
                                TroubleshootDetails(
                                    "Campaña",
                                    consultoraUtils.getCampaign().toString()
                                ),
                                TroubleshootDetails(
                                    "País",
                                    consultoraUtils.getCountryIso().getValueOrEmpty()
                                ),
                                TroubleshootDetails(
                                    "Región",
                                    consultoraUtils.getRegionID().toString()
                                ),
                                TroubleshootDetails(
                                    "Zona",
                                    consultoraUtils.getZoneId().toString()
                                ),
                                TroubleshootDetails(
                                    "Tipo de Consultora",
                                    consultoraUtils.getConsultantType(
                                        consultoraUtils.getUserType()
                                    )
                                ),
                                TroubleshootDetails(
                                    "Rol de Consultora",
                                    consultoraUtils.getUserRole(consultoraUtils.getLeader())
                                ),
                                TroubleshootDetails(
                                    "Brillante",
                                    if (consultoraUtils.getBrilliant() == true) "Yes" else "No"
                                )

                            )
                        ),
                        TroubleshootSection(
                            id = "device",
                            sectionTitle = "Dispositivo",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "Modelo",
                                    deviceDetailsUseCase.getDeviceModel()
                                ),
                                TroubleshootDetails(
                                    "Manufacturer",
                                    deviceDetailsUseCase.getDeviceManufacturer()
                                ),
                                TroubleshootDetails(
                                    "Android OS",
                                    deviceDetailsUseCase.getDeviceOS()
                                ),
                                TroubleshootDetails(
                                    "Nivel de bateria",
                                    deviceDetailsUseCase.getBatteryPercentage()
                                ),
                                TroubleshootDetails(
                                    "Pantalla resolución",
                                    deviceDetailsUseCase.getDeviceResolution()
                                ),
                                TroubleshootDetails(
                                    "Estado de raíz",
                                    if (deviceDetailsUseCase.isRooted()) "Rooted" else "NA"
                                ),
                                TroubleshootDetails(
                                    "Densidad",
                                    deviceDetailsUseCase.getDensityCategory()
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "network",
                            sectionTitle = "Red",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "Tipo de red",
                                    deviceDetailsUseCase.getNetworkType()
                                ),
                                TroubleshootDetails(
                                    "SIM",
                                    deviceDetailsUseCase.getDeviceSIM()
                                ),
                                TroubleshootDetails(
                                    "Proveedor de red",
                                    deviceDetailsUseCase.getNetworkOperator()
                                ),
                                TroubleshootDetails(
                                    "Señal Intensidad",
                                    deviceDetailsUseCase.getSignalStrength()
                                ),
                                TroubleshootDetails(
                                    "Velocidad de la red",
                                    deviceDetailsUseCase.getNetworkSpeed()
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "storage",
                            sectionTitle = "Almacenamiento",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "Interno",
                                    ComposeDrawingUtils.concatThreeStrings(
                                        storageDetails.internalUsedMemory,
                                        " / ",
                                        storageDetails.internalFreeMemory
                                    )
                                ),
                                TroubleshootDetails(
                                    "App Data",
                                    deviceDetailsUseCase.getAppDataSize()
                                ),
                                TroubleshootDetails(
                                    "App Cache",
                                    deviceDetailsUseCase.getAppCacheSize()
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "memory",
                            sectionTitle = "Memoria",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "RAM",
                                    ComposeDrawingUtils.concatThreeStrings(
                                        occupiedRamMemory,
                                        " / ",
                                        deviceRamMemory
                                    )
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "cpu",
                            sectionTitle = "CPU",
                            troubleshootDetailsList = listOf(
                                TroubleshootDetails(
                                    "CPU Uso",
                                    deviceDetailsUseCase.getCPUUsage()
                                )
                            )
                        ),

                        ),
                    oDate
                )

                // Attributes are appended before stop() so they are attached while the trace is
                // still running.
                diagnosticsDetailsTrace.appendAttributes(consultoraUtils, deviceDetailsUseCase)
                diagnosticsDetailsTrace.stop()
                // The state is emitted after stop(), so emitting and rendering are not part of the
                // measured time.
                emitViewState(LoadedViewState(data = troubleshootDataQuery))
            }

            is TroubleshootIntent.NavigateToPreviousScreen -> {
                // Back navigation is sent as a one-off nav effect rather than a view state.
                sendNavEffect(OpenPreviousScreenEffect)
            }

            is TroubleshootIntent.SendTroubleshootDetails -> {
                // handleIntent returns straight away, and the whole intent is handed to the use
                // case. No view state is emitted here for success or failure, and the job is
                // cancelled if the ViewModel is cleared.
                viewModelScope.launch {
                    troubleshootingEmailUseCase.sendTroubleshootingEmail(
                        intent
                    )
                }

            }

        }

    }


    /**
     * Public entry point outside handleIntent for showing the loading state. Calling it after a
     * load replaces the loaded data on screen.
     */
    fun emitLoading() {

        emitViewState(InitialLoadingStateReducer2)
    }

}
