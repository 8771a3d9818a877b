/*
 * Builds and holds the state of a troubleshooting screen: a load intent reads app, consultant,
 * device, network, storage, memory and CPU details and packs them into labelled sections of a
 * TroubleshootDataModel, which is emitted as LoadedData. The same load step looks up the
 * troubleshoot entry in the remote-config navigation drawer to decide whether the CTA shows and
 * which address receives the report, and wraps the work in an injected Firebase Performance trace.
 * A back intent only sends a navigation effect, and a send intent hands this ViewModel and the
 * intent to SendTroubleshootingEmail inside a coroutine. The state starts as UnInitialized and can
 * be pushed back to a loading state through emitLoading.
 */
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
import secret.InitialLoadingStateReducer2
import secret.SendTroubleshootingEmail

/**
 * troubleshootingEmailUseCase and remoteConfig are not private, so any code given this ViewModel
 * instance can read them, unlike the other constructor dependencies.
 */
@HiltViewModel
class TroubleshootViewModel @Inject constructor(
    private val consultoraUtils: ConsultoraUtils,
    private val buildConfigContract: BuildConfigContract,
    private val deviceDetailsUseCase: DeviceDetailsUseCase,
    val troubleshootingEmailUseCase: TroubleshootingEmailUseCase,
    val remoteConfig: IRemoteConfig,
    @Named("diagnosticsScreen") private val diagnosticsDetailsTrace: Trace
) : BaseViewModel<TroubleshootIntent, TroubleshootViewState, TroubleshootNavEffect>() {

    /**
     * Sets the initial state of the [TroubleshootViewState] using the provided [TroubleshootViewStates].
     *
     */
    override fun createInitialState(): TroubleshootViewState =
        TroubleshootViewState(TroubleshootViewStates.UnInitialized)

    /**
     * Handles the [TroubleshootIntent]s of the Troubleshoot screen.
     */
    override fun handleIntent(intent: TroubleshootIntent) {
        // Only SendTroubleshootDetails does its work asynchronously; the other two branches finish
        // on the calling thread before handleIntent returns.
        when (intent) {
            is TroubleshootIntent.LoadTroubleshootDetails -> {
                // These four values are read before the trace starts, so their cost is outside the
                // timed span; the device reads made inline in the model below fall inside it.
                val appVersion = buildConfigContract.appVersion
                // storageDetails is read once here, and both of its fields feed the single Interno
                // entry.
                val storageDetails = deviceDetailsUseCase.storageDetails
                // Total and occupied RAM are read together here and combined later as "occupied /
                // total".
                val deviceRamMemory = deviceDetailsUseCase.deviceRAM
                val occupiedRamMemory = deviceDetailsUseCase.occupiedRAM

                // From here until stop() the trace times the remote-config lookup, every inline
                // device and consultant read, and the model building.
                diagnosticsDetailsTrace.start()
                // Each step is a safe call, so a missing navigationData, no section_support drawer
                // entry, no troubleshoot sub-menu or null metadata all yield null. find returns
                // the first matching entry, so duplicate ids after it are ignored, and null list
                // items never match because their id comes out null.
                val troubleshootMetaData = remoteConfig.remoteConfigState.value.navigationData
                    ?.navigationDrawer
                    ?.find { it?.id == "section_support" }
                    ?.subMenuList
                    ?.find { it?.id == "troubleshoot" }
                    ?.metadata
                // The flag comes from the metadata found above; when that lookup produced null,
                // the safe call passes null on to getValueOrFalse.
                val isDisplayTroubleshootCTA =
                    troubleshootMetaData?.displayTroubleshootCTA.getValueOrFalse()
                // The receiver address is taken from the same metadata and becomes the model's
                // supportEmailId.
                val receiverEmail = troubleshootMetaData?.receiversEmailId.getValueOrEmpty()
                // LocalDate.now() uses the system default zone, and toString() gives the ISO-8601
                // year-month-day form. This value is kept apart from the Fecha y Tiempo entry,
                // which comes from CommonUtils.getCurrentDateTime().
                val oDate: String = LocalDate.now().toString()
                // The model holds seven sections in a fixed order: general, consultant, device,
                // network, storage, memory, cpu, each a list of label/value pairs. Brillante shows
                // "Yes" only when getBrilliant() is exactly true, so null and false both give
                // "No". Estado de raíz shows "Rooted" or "NA". Interno is used memory followed by
                // free memory, not total: with "12 GB" and "20 GB" it reads "12 GB / 20 GB". The
                // trailing comma after the cpu section is legal Kotlin.
                val troubleshootDataQuery = TroubleshootDataModel(
                    screenTitle = "Solucionar problemas",
                    version = appVersion,
                    isTroubleshootCtaEnabled = isDisplayTroubleshootCTA,
                    supportEmailId = receiverEmail,
                    data = listOf(
                        TroubleshootSection(
                            id = "general",
                            title = "General",
                            list = listOf(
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
                                    deviceDetailsUseCase.deviceLocation
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "consultant",
                            title = "Consultora",
                            list = listOf(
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
                            title = "Dispositivo",
                            list = listOf(
                                TroubleshootDetails(
                                    "Modelo",
                                    deviceDetailsUseCase.deviceModel
                                ),
                                TroubleshootDetails(
                                    "Manufacturer",
                                    deviceDetailsUseCase.deviceManufacturer
                                ),
                                TroubleshootDetails(
                                    "Android OS",
                                    deviceDetailsUseCase.deviceOS
                                ),
                                TroubleshootDetails(
                                    "Nivel de bateria",
                                    deviceDetailsUseCase.batteryPercentage
                                ),
                                TroubleshootDetails(
                                    "Pantalla resolución",
                                    deviceDetailsUseCase.deviceResolution
                                ),
                                TroubleshootDetails(
                                    "Estado de raíz",
                                    if (deviceDetailsUseCase.isRooted) "Rooted" else "NA"
                                ),
                                TroubleshootDetails(
                                    "Densidad",
                                    deviceDetailsUseCase.densityCategory
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "network",
                            title = "Red",
                            list = listOf(
                                TroubleshootDetails(
                                    "Tipo de red",
                                    deviceDetailsUseCase.networkType
                                ),
                                TroubleshootDetails(
                                    "SIM",
                                    deviceDetailsUseCase.deviceSIM
                                ),
                                TroubleshootDetails(
                                    "Proveedor de red",
                                    deviceDetailsUseCase.networkOperator
                                ),
                                TroubleshootDetails(
                                    "Señal Intensidad",
                                    deviceDetailsUseCase.signalStrength
                                ),
                                TroubleshootDetails(
                                    "Velocidad de la red",
                                    deviceDetailsUseCase.networkSpeed
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "storage",
                            title = "Almacenamiento",
                            list = listOf(
                                TroubleshootDetails(
                                    "Interno",
                                    storageDetails.internalUsedMemory + " / " + storageDetails.internalFreeMemory
                                ),
                                TroubleshootDetails(
                                    "App Data",
                                    deviceDetailsUseCase.appDataSize
                                ),
                                TroubleshootDetails(
                                    "App Cache",
                                    deviceDetailsUseCase.appCacheSize
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "memory",
                            title = "Memoria",
                            list = listOf(
                                TroubleshootDetails(
                                    "RAM",
                                    occupiedRamMemory + " / " + deviceRamMemory
                                )
                            )
                        ),
                        TroubleshootSection(
                            id = "cpu",
                            title = "CPU",
                            list = listOf(
                                TroubleshootDetails(
                                    "CPU Uso",
                                    deviceDetailsUseCase.cPUUsage
                                )
                            )
                        ),

                        ),
                    date = oDate
                )

                // Attributes have to be put on a trace before stop() for them to be recorded with
                // it, so this call stays ahead of the next line.
                diagnosticsDetailsTrace.appendAttributes(consultoraUtils, deviceDetailsUseCase)
                // Stopping before the emit keeps the state update and any rendering it triggers
                // out of the measured time.
                diagnosticsDetailsTrace.stop()
                // The copy lambda keeps every other field of the current state and replaces only
                // troubleshootViewState with the finished model.
                emitViewState { copy(troubleshootViewState = TroubleshootViewStates.LoadedData(data = troubleshootDataQuery)) }
            }

            is TroubleshootIntent.NavigateToPreviousScreen -> {
                // Going back is signalled through a navigation effect; the view state is left as
                // it is.
                sendNavEffect { TroubleshootNavEffect.OpenPreviousScreen }
            }

            is TroubleshootIntent.SendTroubleshootDetails -> {
                // viewModelScope is cancelled when the ViewModel is cleared, so an unfinished send
                // stops along with it.
                viewModelScope.launch {
                    // SendTroubleshootingEmail is built from this ViewModel and the intent, and
                    // then invoked as a function object inside the coroutine.
                    SendTroubleshootingEmail(this@TroubleshootViewModel, intent)()
                }

            }

        }

    }


    /**
     * emitLoading is called directly rather than through handleIntent, so callers can set the
     * loading state without an intent.
     */
    fun emitLoading() {

        // A ready-made reducer object is passed to emitViewState here, instead of the copy lambda
        // used for the loaded data.
        emitViewState(InitialLoadingStateReducer2)
    }

}
