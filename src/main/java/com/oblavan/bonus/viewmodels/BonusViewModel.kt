/*
 * ViewModel for the bonuses screen that turns each BonusIntent into view-state emissions,
 * analytics events or navigation effects. A fetch starts a performance trace, reads static screen
 * content from bonusUseCase and then collects bonus data; a SUCCESS or ERROR status stops the
 * trace. All screen data lives in the private bonusScreenData, which is replaced through copy()
 * and re-emitted as LoadedData on every change, so loader toggles and data refreshes build on the
 * same value. Adding a prize first looks up the product, then adds it to the cart, and reloads the
 * bonuses after a success. selectedOption and clubBrillanteOption are Compose state that are
 * re-picked after each successful load.
 */
package com.oblavan.bonus.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.metrics.Trace
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.intents.BonusNavEffect
import com.oblavan.bonus.intents.BonusViewState
import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.models.BonusScreenDataModel
import com.oblavan.bonus.usecase.BonusUseCase
import com.oblavan.bonus.util.getSelectedContentBonuses
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCase
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.bonuses.BonusDataUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BonusViewModel @Inject constructor(
    val bonusUseCase: BonusUseCase,
    val bonusDataUseCase: BonusDataUseCase,
    val getPedidoProductUseCase: GetPedidoProductUseCase,
    val addToCartUseCase: AddToCartUseCase,
    private val analyticsWrapper: AnalyticsWrapper,
    @Named("bonusesDetails")
    private val bonusesDetailsTrace: Trace,
    private val consultoraUtils: ConsultoraUtils,
    private val deviceDetailsUseCase: DeviceDetailsUseCase
) : BaseViewModel<BonusIntent, BonusViewState, BonusNavEffect>() {

    /**
     * The state stays UnInitialized until getBonusesData emits LOADING or displayLoader or a
     * successful load renders the screen.
     */
    override fun createInitialState(): BonusViewState {
        return BonusViewState(BonusViewStates.UnInitialized)
    }

    /**
     * Starts as an empty BonusResponseData and is picked again on every successful load, keeping
     * the same contest when its contestCodes are still present.
     */
    val selectedOption = mutableStateOf(BonusResponseData())
    /**
     * Set to the first contest whose contestType is "T"; if a load has no such contest, the
     * previous value stays.
     */
    val clubBrillanteOption = mutableStateOf(BonusResponseData())
    /**
     * Every update goes through copy, so the loader flag, the static content and the bonus list
     * all survive each other's changes.
     */
    private var bonusScreenData = BonusScreenDataModel()

    override fun handleIntent(intent: BonusIntent) {
        when (intent) {
            is BonusIntent.FetchBonusScreenData -> {
                // A NONE result from the load leaves this trace running, because only the SUCCESS
                // and ERROR branches stop it.
                bonusesDetailsTrace.start()
                // The content is read before the load starts, so the copy in getBonusesData keeps
                // it and only fills in bonusData, status and campaign.
                bonusScreenData = bonusUseCase.getBonusScreenContent()
                getBonusesData()
            }

            is BonusIntent.NavigateToBonusesPDP -> {
                // Built with "detalle" as the trigger and the parent code of the selected prize,
                // unlike the add-to-cart event, which uses the button label and the prize code.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "bonificaciones",
                    getSelectedContentBonuses(
                        intent.contestName,
                        "detalle",
                        intent.level,
                        intent.points,
                        intent.selectedPrizeParentCode
                    )
                )
                sendNavEffect {
                    BonusNavEffect.OpenBonusesPDPScreen(
                        intent.prizeList, intent.selectedPrizeParentCode, intent.points, intent.levelState,
                        intent.contestName, intent.level, intent.missingPoints
                    )
                }
            }

            is BonusIntent.AddPrizeToCart -> {
                // The intent's values are copied into locals before the launch, so the coroutine
                // and its success branch work with the values of this intent.
                val payload = intent.prize
                val contestName = intent.contestName
                val triggerParent = intent.buttonLabel
                val tier = intent.level
                val points = intent.points
                // This one code serves both the product lookup and, on success, the analytics
                // label.
                val productCode = payload.prizeCode.getValueOrEmpty()
                viewModelScope.launch {
                    // LOADING shows the loader. Every other status hides it, but only SUCCESS
                    // sends analytics and reloads.
                    addToCartUseCase.addPrizeToCart(payload, productCode).collect { resource ->
                        when (resource.status) {
                            Resource.Status.ERROR -> displayLoader(false)
                            Resource.Status.NONE -> displayLoader(false)
                            Resource.Status.SUCCESS -> {
                                displayLoader(false)
                                analyticsWrapper.trackAnalyticsEvent(
                                    "select_content",
                                    "boton",
                                    "bonificaciones",
                                    getSelectedContentBonuses(
                                        contestName,
                                        triggerParent,
                                        tier,
                                        points,
                                        productCode
                                    )
                                )
                                // Refresh the bonuses after the prize was added
                                getBonusesData()
                            }
                            // addPrizeToCart sends LOADING first, so the loader appears before the
                            // product lookup answers.
                            Resource.Status.LOADING -> displayLoader(true)
                        }
                    }
                }
            }

            is BonusIntent.ContestAnalytics -> {
                // The label is "concurso :: <name>"; the conditions and brochure events add a
                // suffix to this same prefix.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "bonificaciones",
                    "concurso :: ${intent.contestName}"
                )
            }

            is BonusIntent.ConditionsAnalytics -> {
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "bonificaciones",
                    "concurso :: ${intent.contestName} :: condiciones para ganarlo"
                )
            }

            is BonusIntent.OpenExternalLink -> {
                // The analytics event is sent before the navigation effect, so it is recorded even
                // if the link is never opened.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "bonificaciones",
                    "concurso :: ${intent.contestName} :: ver folleto"
                )

                sendNavEffect { BonusNavEffect.OpenExternalLink(intent.url) }
            }

            // NavigateBack is matched by value, without is, so it must be a single object rather
            // than a class with data.
            BonusIntent.NavigateBack -> {
                sendNavEffect { BonusNavEffect.CloseBonusScreen }
            }
        }
    }

    /**
     * This runs on the first fetch and after every successful prize add. Each call launches its
     * own collection in viewModelScope.
     */
    private fun getBonusesData() {
        viewModelScope.launch {
            bonusDataUseCase.getBonusData().collect { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        bonusesDetailsTrace.stop()
                        // isLoading keeps whatever value it had before. The screen draws the
                        // levels of selectedOption (the same contest again, else the first one).
                        val bonuses = resource.data?.data.orEmpty()
                        // For example, if the previous contestCodes were X and the new list is [A,
                        // B(X)], B is picked. With no match, A is picked. With an empty list, the
                        // previous selection stays.
                        selectedOption.value = bonuses.firstOrNull { it.contestCodes == selectedOption.value.contestCodes }
                            ?: bonuses.firstOrNull() ?: selectedOption.value
                        bonuses.firstOrNull { it.contestType == "T" }?.let { clubBrillanteOption.value = it }
                        // bonusData gets the raw nullable list rather than the orEmpty copy, so a
                        // missing list is stored as null.
                        bonusScreenData = bonusScreenData.copy(
                            bonusData = resource.data?.data, status = DataStatus.Success,
                            currentCampaignId = consultoraUtils.getCampaign()
                        )
                        renderBonusScreen(bonusScreenData)
                    }
                    // NONE only hides the loader; status, data and the trace stay as they were.
                    Resource.Status.NONE -> displayLoader(false)
                    Resource.Status.ERROR -> {
                        bonusesDetailsTrace.stop()
                        displayLoader(false)
                    }
                    // Loading is shown here as InitialLoading rather than through isLoaderVisible,
                    // unlike the add-to-cart path.
                    Resource.Status.LOADING -> emitLoading()
                }
            }
        }
    }

    // Updates the loader flag of the current screen data and renders it
    fun displayLoader(show: Boolean) {
        // This also runs before any load has finished; it then emits LoadedData with the default
        // or earlier status and bonusData.
        bonusScreenData = bonusScreenData.copy(isLoaderVisible = show)
        renderBonusScreen(bonusScreenData)
    }

    private fun renderBonusScreen(data: BonusScreenDataModel) {
        emitViewState { BonusViewState(BonusViewStates.LoadedData(data = data)) }
    }

    /**
     * Adds a bonus prize to the order: the product is looked up by [productCode] and added
     * through the bonuses cart call. Emits LOADING, then SUCCESS once added, or ERROR when the
     * lookup or the add fails.
     */
    private fun AddToCartUseCase.addPrizeToCart(prize: Prizes, productCode: String): Flow<Resource<Unit>> = callbackFlow {
        // A sequence of Resource values: LOADING first, then exactly one SUCCESS or ERROR before
        // the flow closes.
        send(Resource.loading())
        getPedidoProductUseCase.getPedidoProductData(productCode).collect { resource ->
            val product = resource.data?.data
            when {
                // The add starts only on a SUCCESS that carries a product. A SUCCESS without a
                // product falls to the next branch and ends as an error.
                resource.status == Resource.Status.SUCCESS && product != null ->
                    addProductToCartFromBonuses(
                        product = product,
                        eventSection = "bonificaciones",
                        onSuccess = { trySend(Resource.success(Unit)); close() },
                        onError = { trySend(Resource.error(null, null)); close() }
                    )
                resource.status != Resource.Status.LOADING -> {
                    // ERROR, NONE and a SUCCESS without a product all end here with an error that
                    // has no message or data.
                    send(Resource.error(null, null)); close()
                }
                else -> Unit
            }
        }
        // callbackFlow requires awaitClose. It keeps the flow open after the lookup so that the
        // asynchronous add callbacks can still deliver their result.
        awaitClose()
    }

    fun emitLoading() {
        emitViewState { BonusViewState(BonusViewStates.InitialLoading(true)) }
    }
}
