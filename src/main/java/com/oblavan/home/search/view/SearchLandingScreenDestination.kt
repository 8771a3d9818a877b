/*
 * Renders a search landing screen from the view state it is handed and turns the view model's
 * navigation effects into NavController calls. On first composition a single effect either asks
 * the view model to load the landing or, when a state already exists, sends a screen view event
 * and refreshes the header, and then collects navigation effects for as long as the composable
 * stays in composition. Each effect goes through one local handler, which also keeps the shared
 * AnalyticsSectionStack in step when leaving the screen. The rest of the body picks what to draw
 * from the state type: loaders, offline text, an error title and subtitle, or the full or mini
 * search screens.
 */
package com.oblavan.home.search.view

import androidx.activity.compose.BackHandler
import androidx.compose.material3.DrawerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.model.search.SearchFilterChild
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.pdp.ProductOfferType
import com.oblavan.common.model.pdp.RewardProductType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.core.utils.toNavString
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingNavEffect
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The caller owns the state and the effect flow; this composable only reads them. The caller must
 * keep navEffect alive across recompositions, because it is collected once. plpLandingEnum changes
 * both the analytics handling on back and the initial load intent.
 */
@Composable
fun SearchLandingScreenDestination(
    searchLandingViewModel: SearchLandingViewModel,
    searchLandingViewState: SearchLandingViewStates,
    navEffect: Flow<SearchLandingNavEffect>,
    navController: NavController,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    sLPArgumentDataModel: SLPArgumentDataModel,
    plpLandingEnum: PLPLandingEnum,
    showTopBar: Boolean = true
) {
    // The holder is rebuilt whenever a different state instance is passed in. This keeps
    // state.value equal to the parameter and gives the LaunchedEffect below a key that changes
    // with it.
    val state = remember(searchLandingViewState) { mutableStateOf(searchLandingViewState) }

    // This is the single path for navigation. Both the effect collector and the system back
    // handler call it, so any change here applies to both.
    fun handleNavigation(effect: SearchLandingNavEffect) {
        // Effects not listed here fall through to the empty else branch and are ignored.
        when (effect) {
            is SearchLandingNavEffect.OpenPreviousScreen -> {
                // Leaving a Gana PLP resets the section stack to Gana; otherwise the top screen section is dropped
                if (AnalyticsSectionStack.getLastScreenSection() != null) {
                    // Here is an example. For a Gana PLP with a Gana section anywhere in the
                    // stack, the whole stack is cleared and rebuilt as just Gana. For any other
                    // landing, or if Gana is absent, only the topmost screen section is removed.
                    if (plpLandingEnum == PLPLandingEnum.GANA_PLP &&
                        AnalyticsSectionStack.contains(AnalyticsSections.Screen.Gana())
                    ) {
                        AnalyticsSectionStack.clear()
                        AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana())
                    } else {
                        AnalyticsSectionStack.getLastScreenSection()?.let {
                            AnalyticsSectionStack.removeScreenFromTop(it)
                        }
                    }
                }
                // The pop happens even when the analytics stack had no screen section.
                navController.popBackStack()
            }

            is SearchLandingNavEffect.OpenPDPScreen -> {
                // The product's strategy code, cuv and index travel to the detail page as one JSON
                // argument. It is built from a ProductOfferType and passed through toNavString.
                val productOfferType = ProductOfferType(
                    effect.product.codigoTipoEstrategia,
                    effect.product.cuv,
                    effect.product.index
                )
                val productJson = Gson().toJson(productOfferType).toNavString()
                // The two nested with blocks put the CommonExtensions and RevistasDestination
                // members in scope as receivers. The argument helpers used below, such as
                // toNavArgument and getValueOrFalse, are resolved through them.
                with(CommonExtensions) {
                    with(Destinations.RevistasDestination) {
                        // There are six route arguments in fixed order: the product JSON, the
                        // similar-offer flag (false when null), the event section, the web order
                        // origin, the search term and the suggested-replacement flag. The last two
                        // are passed with a flag and an explicit name.
                        navController.navigate(
                            Destinations.ProductDetailsPageDestination.withArguments(
                                productJson.toNavArgument(),
                                effect.isSimilarOfferClicked.getValueOrFalse().toString().toNavArgument(),
                                effect.eventSection.toNavArgument(),
                                effect.product.origenPedidoWeb.toNavArgument(),
                                effect.searchTerm.toNavArgument(true, "searchTerm"),
                                effect.isSuggestedReplacement.toString().toNavArgument(true, "isSuggestedReplacement")
                            )
                        )
                    }
                }
            }

            is SearchLandingNavEffect.OpenPLPScreen -> {
                // A nested PLP always opens with FEST_PLP, whatever landing type the effect
                // carries.
                val offerEventJson = Gson().toJson(effect.offerEvent).toNavString()
                // When the effect itself is FEST_PLP, the current entry is popped first, so one
                // Fest PLP replaces another instead of stacking. Here is an example: a back stack
                // of depth 3 stays at 3. Any other landing type pushes on top, and the depth
                // becomes 4.
                if (effect.plpLandingEnum == PLPLandingEnum.FEST_PLP) {
                    navController.popBackStack()
                }
                navController.navigate(
                    Destinations.SearchLandingPageDestination.withArguments(offerEventJson, PLPLandingEnum.FEST_PLP)
                )
            }

            is SearchLandingNavEffect.OpenRewardPDP -> {
                with(CommonExtensions) {
                    // Missing values fall back to defaults. A null progress level or award flag
                    // becomes zero or false. With no festivalPrize, the strategy code and cuv
                    // become empty and the index becomes zero.
                    val progressLevel = effect.product.progressLevel.getValueOrZero()
                    val isAwardAdded = effect.product.flagAwardAdded.getValueOrFalse()
                    val codeTypeStrategy = effect.product.festivalPrize?.codeTypeStrategy.getValueOrEmpty()
                    val cuv = effect.product.festivalPrize?.cuv.getValueOrEmpty()
                    val index = effect.product.festivalPrize?.analytics?.index.getValueOrZero()
                    // The whole festivalPrize object is passed along too, together with the award
                    // selection and clicked index. This lets the detail page see the prize beyond
                    // the extracted fields.
                    val rewardProductType = RewardProductType(
                        codeTypeStrategy,
                        cuv,
                        index,
                        progressLevel,
                        isAwardAdded,
                        effect.product.festivalPrize,
                        effect.hasSelectedAward,
                        effect.indexClicked
                    )
                    // The reward route has five arguments. The similar-offer flag is always
                    // "false", the origin is a fixed literal instead of a product field, and there
                    // is no suggested-replacement argument.
                    val rewardJson = Gson().toJson(rewardProductType).toNavString()
                    with(Destinations.RevistasDestination) {
                        navController.navigate(
                            Destinations.ProductDetailsPageDestination.withArguments(
                                rewardJson.toNavArgument(),
                                "false".toNavArgument(),
                                effect.eventSection.toNavArgument(),
                                "7999999".toNavArgument(),
                                effect.searchTerm.toNavArgument(true, "searchTerm")
                            )
                        )
                    }
                }
            }

            is SearchLandingNavEffect.OpenNotificationScreen ->
                navController.navigate(Destinations.NotificationDestination.route)

            else -> {}
        }
    }

    // System back goes through OpenPreviousScreen, so it gets the same analytics stack handling
    // before popping the screen.
    BackHandler { handleNavigation(SearchLandingNavEffect.OpenPreviousScreen) }

    // Inside apply, this is the remembered state. It is used only as the logging effect key; the
    // branches below read the parameter directly.
    state.value.apply {

        // The key changes with each new state instance, so this logs once per state change instead
        // of once per recomposition.
        LaunchedEffect(this) {

            Logger.d { "$plpLandingEnum: $searchLandingViewState" }
        }

        // Keyed on Unit, this runs once per entry into composition and decides from the state seen
        // at that moment. Later state changes do not re-run it. The collect call suspends until
        // the composable leaves composition, which cancels collection.
        LaunchedEffect(Unit) {
            // Only a screen not yet loaded loads the landing; a loaded one refreshes its header
            // and sends the screen view.
            if (searchLandingViewState is SearchLandingViewStates.UnInitialized) {
                searchLandingViewModel.performAction(SearchLandingIntent.LoadSearchLandingScreen(plpLandingEnum, sLPArgumentDataModel))
            } else {
                searchLandingViewModel.triggerSearchResultsScreenViewEvent(true)
                searchLandingViewModel.performAction(SearchLandingIntent.RefreshHeader(plpLandingEnum))
            }
            navEffect.collect { handleNavigation(it) }
        }

        // This runs on every recomposition, unlike the keyed log above.
        Logger.d {
            "searchLandingViewState: $searchLandingViewState"
        }

        // Each state type maps to one block of content. Types not matched here, if any, draw
        // nothing.
        when (searchLandingViewState) {

            is SearchLandingViewStates.UnInitialized -> searchLandingViewModel.emitLoading()
            is SearchLandingViewStates.InitialLoading -> RoundedCircularProgressBarComponent(visible = searchLandingViewState.showLoader)
            is SearchLandingViewStates.Offline -> {
                // Offline shows a loader governed by the state's showLoader flag, with a plain
                // text label.
                CircularProgressBarComponent(visible = searchLandingViewState.showLoader)
                Text(text = "Offline")
            }

            is SearchLandingViewStates.Error -> {
                // The error title and subtitle come from the state's apiErrorContentModel. They
                // are drawn in the same color, with the title in a larger headline style.
                CircularProgressBarComponent(visible = searchLandingViewState.showLoader)
                Text(
                    text = searchLandingViewState.apiErrorContentModel.title,
                    style = MaterialTheme.typography.headlineMedium,
                    color = login_in_button_bg_color,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = searchLandingViewState.apiErrorContentModel.subTitle,
                    style = MaterialTheme.typography.bodyLarge,
                    color = login_in_button_bg_color,
                    fontWeight = FontWeight.Bold
                )
            }

            is SearchLandingViewStates.LoadedData -> {
                with(searchLandingViewState) {

                    // The list stays empty unless the search data carries both a filter id and a
                    // filter name. Here is an example: filterId "x" with an empty filterName
                    // yields no preset filter.
                    var searchFilterList: MutableList<SearchFilter> = mutableListOf()
                    val searchKeyword = searchLandingViewState.searchData.searchString
                    val bySortValue = searchLandingViewState.searchData.orderBy

                    if (searchLandingViewState.searchData.filterId.isNotEmpty()
                        && searchLandingViewState.searchData.filterName.isNotEmpty()
                    ) {

                        // This preset has one group with one option, built from the search data's
                        // group, id and name. Every other option field is null, empty or an
                        // emptyValue default.
                        searchFilterList = mutableListOf(
                            SearchFilter(
                                groupName = searchLandingViewState.searchData.groupName,
                                options = listOf(
                                    SearchFilterChild(
                                        filterId = searchLandingViewState.searchData.filterId,
                                        filterName = searchLandingViewState.searchData.filterName,
                                        null,
                                        Boolean.emptyValue(),
                                        emptyList(),
                                        Int.emptyValue(),
                                        Int.emptyValue(),
                                        null,
                                        Boolean.emptyValue()
                                    )
                                )
                            )
                        )

                    }

                    // The screen receives sendIntent as a callback and the view model itself as
                    // well. It also gets the preset filters, the search keyword and the top bar
                    // flag from the caller.
                    SearchLandingScreen(
                        searchLandingViewState,
                        searchLandingViewModel::sendIntent,
                        searchLandingViewModel,
                        searchFilterList,
                        searchKeyword,
                        drawerState,
                        coroutineScope,
                        navController,
                        plpLandingEnum,
                        showTopBar
                    )
                }
            }

            is SearchLandingViewStates.LoadedDataMiniSLP -> SearchListScreen(
                searchLandingViewState,
                searchLandingViewModel::sendIntent,
                searchLandingViewModel,
                drawerState,
                coroutineScope,
                navController
            )

            else -> {}
        }
    }
}
