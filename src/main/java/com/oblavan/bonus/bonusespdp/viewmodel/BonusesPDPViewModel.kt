/*
 * Turns bonus-level intents into view states and navigation effects for a prize detail screen. A
 * fetch intent finds the chosen parent prize, collects its sibling prize names and the other
 * parents' options, and stores them with fixed labels in screenData. The add-to-cart and
 * navigation branches then read screenData, so they see default values until a fetch has found a
 * parent prize.
 */
package com.oblavan.bonus.bonusespdp.viewmodel

import androidx.lifecycle.viewModelScope
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewState
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.bonus.util.getSelectedContentBonuses
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.usecase.addtocart.AddToCartUseCase
import com.oblavan.common.usecase.pedidoproductdata.GetPedidoProductUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import secret.BonusesFullScreenImage
import secret.CloseBonusesPdpAction
import secret.InitialLoadingReducer2
import secret.OpenBonusesPdpEffectFactory
import secret.PrizePedidoProductLoader
import secret.ScreenDataViewState
import javax.inject.Inject

@HiltViewModel
class BonusesPDPViewModel @Inject constructor(
    val getPedidoProductUseCase: GetPedidoProductUseCase,
    val addToCartUseCase: AddToCartUseCase,
    val analyticsWrapper: AnalyticsWrapper
) :
    BaseViewModel<BonusesPDPIntent, BonusesPDPViewState, BonusesPDPNavEffect>() {

    /**
     * Both the fetch branch and outside callers can re-render through this method.
     */
    fun renderBonusPDPScreen(
        viewData: BonusesPDPScreenDataModel,
        isLoading: Boolean = Boolean.emptyValue()
    ) {
        emitViewState(
            ScreenDataViewState(viewData, isLoading)
        )
    }

    /**
     * Only the fetch branch replaces this, by copying it, so fields it does not set keep earlier
     * values.
     */
    var screenData: BonusesPDPScreenDataModel = BonusesPDPScreenDataModel()

    /**
     * The screen starts UnInitialized until an intent emits a state.
     */
    override fun createInitialState(): BonusesPDPViewState {
        return BonusesPDPViewState(
            bonusViewState = BonusesPDPViewStates.UnInitialized
        )
    }

    override fun handleIntent(intent: BonusesPDPIntent) {
        when (intent) {
            is BonusesPDPIntent.FetchBonusesProductDetails -> {
                // This is the first prize whose parent code matches the requested one, ignoring
                // case, or null when none matches.
                val parentPrizes = intent.prizes
                    .find { currentPrize ->
                        currentPrize.prizeCodeParent.equals(
                            intent.prizeParentCode,
                            true
                        )
                    }

                val prizesForNivel = intent.prizes.filter { prize ->
                    prize.prizeCodeParent.equals(parentPrizes?.prizeCodeParent, true)
                }
                // Example: prizes A and B under parent P and C under Q, with P requested: the
                // parent is A, prizesForNivel is [A, B], and the names list holds only B's
                // description.
                val prizeNamesForNivel = prizesForNivel
                    .filter { prize ->
                        !prize.prizeCode.equals(parentPrizes?.prizeCode, true)
                    }
                    .map { prize -> prize.prizeDesc.getValueOrEmpty() }
                val prizeOptionsForNivel = mutableListOf<Prizes>()
                // The grouping keys are exact strings, while the filters above and below ignore
                // case.
                val prizesByParentCode = intent.prizes.groupBy { it.prizeCodeParent }
                // Prizes of other parents: a parent with several prizes is offered once as a pack
                intent.prizes
                    .filter { !it.prizeCodeParent.equals(parentPrizes?.prizeCodeParent, true) }
                    .forEach { prize ->
                        val value = prizesByParentCode[prize.prizeCodeParent] ?: emptyList()
                        // Every prize in a group maps to the same first element, so a group of n
                        // prizes is visited n times. A copy of that first prize is taken each
                        // time.
                        value.getOrNull(0)?.copy()?.apply {
                            if (value.size > 1) {
                                // Only this copy is renamed; the prize in intent.prizes, and so in
                                // the prize list stored below, keeps its own name.
                                prizeDesc = "Pack de Products"
                                // This check relies on Prizes equality to add each pack only once,
                                // even though the group is visited once per member.
                                if (!prizeOptionsForNivel.contains(this))
                                    prizeOptionsForNivel.add(this)
                            } else if (value.size == 1) {
                                // Example: Q holding [C] and R holding [D, E] give the options [C,
                                // pack copy of D].
                                prizeOptionsForNivel.add(this)
                            }
                        }
                    }

                // When no parent matched, screenData is left unchanged.
                parentPrizes?.let {
                    screenData = screenData.copy(
                        status = DataStatus.Success,
                        prize = it,
                        intent.prizes,
                        prizeContents = prizeNamesForNivel,
                        otherOptions = prizeOptionsForNivel,
                        points = intent.points,
                        levelState = intent.levelState,
                        contestName = intent.contestName,
                        level = intent.level,
                        selectedButtonLabel = "Elegido",
                        changeOptionButtonLabel = "Cambiar elección",
                        chooseOptionButtonLabel = "Elegir",
                        levelCompleteButtonLabel = "Nivel superado",
                        missingPointsButtonLabel = "Falta puntaje",
                        levelCompletedNote = "Ya tienes el puntaje para el siguiente nivel",
                        otherOptionsLabel = "Otras opciones a elegir",
                        contentsLabel = "Contenido",
                        pointsLabel = "Puntos",
                        optionLabel = "Opción",
                        missingPoints = intent.missingPoints,
                        notAvailableButtonLabel = "No disponible",
                        deadLinePassedMessage = "¡El plazo para elegir se ha agotado!",
                        limitedTimeAvailableMessage = "¡Disponible por tiempo limitado!"
                    )
                }
                // This runs whether or not a parent was found, so an unmatched code re-renders the
                // previous data.
                renderBonusPDPScreen(screenData)
            }
            is BonusesPDPIntent.NavigateToPreviousScreen -> {
                sendNavEffect(CloseBonusesPdpAction)
            }
            is BonusesPDPIntent.AddPrizeToCart -> {
                // The current data is re-emitted with the loading flag set before the coroutine
                // starts. The coroutine runs in viewModelScope, so it is cancelled when the view
                // model is cleared.
                emitViewState(ScreenDataViewState(screenData, true))
                viewModelScope.launch(block = PrizePedidoProductLoader(this@BonusesPDPViewModel, intent))
            }
            is BonusesPDPIntent.NavigateToBonusesPDPScreen -> {
                // The event uses the contest, level and points from the last successful fetch,
                // together with the parent code picked in this intent.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "bonificaciones :: pdp :: otras opciones",
                    getSelectedContentBonuses(
                        screenData.contestName,
                        "detalle",
                        screenData.level,
                        screenData.points,
                        intent.selectedPrizeParentCode
                    )
                )
                // The effect is built from this view model and the intent.
                sendNavEffect(
                    OpenBonusesPdpEffectFactory(this, intent)
                )
            }
            is BonusesPDPIntent.OpenImageView -> {
                // This state carries only the intent's prize data, not screenData.
                emitViewState(
                    BonusesFullScreenImage(
                        intent.bonusPrizeData
                    )
                )
            }
        }
    }

    /**
     * This is public and has no caller in this class.
     */
    fun emitLoading() {
        emitViewState(InitialLoadingReducer2)
    }
}
