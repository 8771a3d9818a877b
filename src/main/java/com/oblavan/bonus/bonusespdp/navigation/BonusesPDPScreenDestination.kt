/*
 * Hosts the bonus product-details screen inside navigation. On first composition it asks the view
 * model to fetch details from the passed-in arguments, then collects navigation effects while it
 * stays composed. The current view state decides what is drawn, and user actions from the screen
 * or the full-screen image go back to the view model as intents. Navigation effects pop or push
 * routes with JSON-serialized arguments, and back closes an open drawer before leaving.
 */
package com.oblavan.bonus.bonusespdp.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController

import com.google.gson.Gson
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.bonus.bonusespdp.intent.BonusesPDPViewStates
import com.oblavan.bonus.bonusespdp.view.BonusesPDPImageFullScreen
import com.oblavan.bonus.bonusespdp.view.BonusesPDPScreen
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.common.model.bonus.BonusesLevelStateEnum
import com.oblavan.common.model.bonus.BonusesPDPArgDataModel
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.replaceEscapeChars
import com.oblavan.core.utils.toNavString

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun BonusesPDPScreenDestination(
    bonusesPDPViewModel: BonusesPDPViewModel,
    bonusesPDPViewState: BonusesPDPViewStates,
    navEffect: Flow<BonusesPDPNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    prizes: List<Prizes>,
    prizeParentCode: String,
    points: Int,
    levelState: BonusesLevelStateEnum,
    contestName: String,
    level: Int,
    missingPoints: Int
) {
    // Turns each navigation effect into NavController calls. Any effect not matched below falls to
    // else and is ignored.
    fun handleNavigation(navController: NavController, effect: BonusesPDPNavEffect) {
        when (effect) {
            is BonusesPDPNavEffect.CloseBonusesPDPScreen -> {
                navController.popBackStack()
            }

            is BonusesPDPNavEffect.OpenBonusesPDPScreen -> {
                // Description and image are URL-encoded so they survive being passed as a route argument
                val prizeList = ArrayList<Prizes>()
                // Each prize is rebuilt with the same fields, and only description and image
                // change. A null description stays null, but the image is encoded with no null
                // check.
                for (prize in effect.prizeList) {
                    prizeList.add(
                        Prizes(
                            prize.exhausted,
                            prize.codeLevel,
                            prize.prizeCode,
                            prize.prizeCodeParent,
                            prize.prizeDesc?.let {
                                URLEncoder.encode(it.replaceEscapeChars(), StandardCharsets.UTF_8.toString())
                            },
                            URLEncoder.encode(prize.prizeImage, StandardCharsets.UTF_8.toString()),
                            prize.prizeNumber,
                            prize.sortedPrizesNumber,
                            prize.selectedPrizes,
                            prize.remittanceEnabled
                        )
                    )
                }
                // Arguments are positional, so their order must match the BonusesPDPArgDataModel
                // constructor.
                val argData = BonusesPDPArgDataModel(
                    prizeList,
                    effect.selectedPrizeParentCode,
                    effect.points,
                    effect.levelState,
                    effect.contestName,
                    effect.level,
                    effect.missingPoints
                )
                // Popping before navigating replaces the current details screen instead of
                // stacking a second one, so back returns to whatever was below it.
                navController.popBackStack()
                navController.navigate(
                    Destinations.BonusProductDetailsDestination.withArguments(
                        Gson().toJson(argData).toNavString()
                    )
                )
            }

            is BonusesPDPNavEffect.OpenPLPScreen -> {
                // No pop here, so back from the listing returns to this details screen.
                navController.navigate(
                    Destinations.SearchLandingPageDestination.withArguments(
                        Gson().toJson(effect.offerEvent).toNavString(),
                        effect.plpLandingEnum
                    )
                )
            }

            else -> Unit
        }
    }

    // Keyed on Unit, so it runs once per entry into composition. The fetch must come before
    // collect, because collect suspends until the effect is cancelled and nothing after it would
    // run.
    LaunchedEffect(Unit) {
        bonusesPDPViewModel.sendIntent(BonusesPDPIntent.FetchBonusesProductDetails(
            prizes,
            prizeParentCode,
            points,
            levelState,
            contestName,
            level,
            missingPoints,
        ))
        navEffect.collect { effect ->
            handleNavigation(navController, effect)
        }
    }

    when (bonusesPDPViewState) {
        is BonusesPDPViewStates.LoadedData -> {
            // The loader is drawn alongside the loaded screen, so a refresh can show a spinner
            // over existing content.
            RoundedCircularProgressBarComponent(showLoader = bonusesPDPViewState.showLoader)
            BonusesPDPScreen(
                state = bonusesPDPViewState
            ) {
                bonusesPDPViewModel.sendIntent(it)
            }
        }

        is BonusesPDPViewStates.UnInitialized -> {
            // This is called from composition itself, so it runs again on every recomposition
            // while the state is still UnInitialized.
            bonusesPDPViewModel.emitLoading()
        }

        is BonusesPDPViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(showLoader = bonusesPDPViewState.showLoader)
        }

        is BonusesPDPViewStates.Offline -> {
            // Only a fixed label is shown. The state's offlineContentModel is not read here.
            Text(text = "Offline")
        }
        is BonusesPDPViewStates.FullScreenImage -> {
            BonusesPDPImageFullScreen(state = bonusesPDPViewState) {
                bonusesPDPViewModel.sendIntent(it)
            }
        }
    }

    // An open drawer is closed on a coroutine, since close suspends. Only when the drawer is
    // closed does back pop this screen.
    BackHandler {
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else {
            navController.popBackStack()
        }
    }
}
