/*
 * Hosts the bonus screen: on entry it requests the screen data, then turns each navigation effect
 * from the view model into a back-stack pop or a route navigation with serialized arguments. The
 * current view state picks what is drawn. The system back press either closes an open drawer or
 * sends a back intent, so the view model is both the source of states and effects and the sink for
 * user intents.
 */
package com.oblavan.bonus.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.bonus.intents.BonusNavEffect
import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.view.BonusLandingScreen
import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.bonus.BonusesPDPArgDataModel
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.core.utils.replaceEscapeChars
import com.oblavan.core.utils.toNavString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun BonusScreenDestination(
    bonusViewModel: BonusViewModel,
    bonusViewState: BonusViewStates,
    navEffect: Flow<BonusNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    True: Boolean
) {
    // Handles one effect at a time, and effects not matched below are ignored.
    fun handleNavigation(effect: BonusNavEffect) {
        when (effect) {
            is BonusNavEffect.CloseBonusScreen -> {
                // The Bonus entry is removed from the analytics section stack before popping,
                // which keeps that stack in step with the navigation back stack.
                AnalyticsSectionStack.removeScreenFromTop(AnalyticsSections.Screen.Bonus())
                navController.popBackStack()
            }

            is BonusNavEffect.OpenBonusesPDPScreen -> {
                // Prize texts are URL-encoded so they survive being passed as a route argument
                val list = ArrayList<Prizes>()
                // For example, a description "A & B" is stored as "A+%26+B", while every other
                // prize field is copied as it is.
                for (prizes in effect.prizeList) {
                    list.add(
                        Prizes(
                            prizes.exhausted,
                            prizes.codeLevel,
                            prizes.prizeCode,
                            prizes.prizeCodeParent,
                            URLEncoder.encode(
                                prizes.prizeDesc?.replaceEscapeChars(),
                                StandardCharsets.UTF_8.toString()
                            ),
                            URLEncoder.encode(prizes.prizeImage, StandardCharsets.UTF_8.toString()),
                            prizes.prizeNumber,
                            prizes.sortedPrizesNumber,
                            prizes.selectedPrizes,
                            prizes.remittanceEnabled
                        )
                    )
                }
                val model = BonusesPDPArgDataModel(
                    list,
                    effect.selectedPrizeParentCode,
                    effect.points,
                    effect.levelState,
                    effect.contestName,
                    effect.level,
                    effect.missingPoints
                )
                // The whole argument model travels as one JSON string, produced by Gson and passed
                // through toNavString before it is placed in the route.
                navController.navigate(
                    Destinations.BonusProductDetailsDestination.withArguments(
                        Gson().toJson(model).toNavString()
                    )
                )
            }

            is BonusNavEffect.OpenPLPScreen -> {
                navController.navigate(
                    Destinations.SearchLandingPageDestination.withArguments(
                        Gson().toJson(effect.offerEvent).toNavString(),
                        effect.plpLandingEnum
                    )
                )
            }

            is BonusNavEffect.OpenExternalLink -> {
                // The link is URL-encoded so that slashes and question marks in it stay inside a
                // single route argument.
                navController.navigate(
                    Destinations.ChromeCustomTabsDestination.withArguments(
                        URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString()),
                        true
                    )
                )
            }

            else -> {}
        }
    }

    // Keyed on Unit, this runs once while the destination stays in composition. The fetch is
    // requested first because collect suspends for as long as the effect flow is active, so a
    // fetch placed after it would wait for the flow to finish.
    LaunchedEffect(Unit) {
        bonusViewModel.performAction(BonusIntent.FetchBonusScreenData)
        navEffect.collect { effect -> handleNavigation(effect) }
    }
    when (bonusViewState) {
        is BonusViewStates.LoadedData -> {
            // The loader is drawn over the landing screen and shown or hidden by the loaded data's
            // own flag.
            RoundedCircularProgressBarComponent(bonusViewState.data.isLoaderVisible)
            BonusLandingScreen(
                bonusViewState,
                { bonusViewModel.sendIntent(it) },
                bonusViewModel,
                True
            )
        }

        is BonusViewStates.InitialLoading -> {
            RoundedCircularProgressBarComponent(bonusViewState.showLoader)
        }

        is BonusViewStates.Offline -> {
            Text("Offline")
        }

        is BonusViewStates.UnInitialized -> {
            // The uninitialized state makes the view model emit its loading state from within
            // composition.
            bonusViewModel.emitLoading()
        }

        else -> {
            // Other states - do nothing
        }
    }
    BackHandler {
        // An open drawer takes the back press first and is closed in the given scope because close
        // suspends. Back reaches the view model only when the drawer is shut.
        if (drawerState.isOpen) {
            coroutineScope.launch { drawerState.close() }
        } else {
            bonusViewModel.sendIntent(BonusIntent.NavigateBack)
        }
    }
}
