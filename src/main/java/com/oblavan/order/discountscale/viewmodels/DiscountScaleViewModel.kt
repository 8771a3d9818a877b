/*
 * Drives the discount scale screen. handleIntent routes each intent to one of three actions:
 * loading the screen content, sending a close navigation effect, or recording a screen view.
 * Loading first copies the use case's content into the top-level discountScaleScreenData. Only
 * when a campaign is present does it then show the loader and launch a collector in
 * viewModelScope, using a query built from the country id and ISO code. The helpers below turn
 * range texts into coloured rows and compute column heights from a row count.
 */
package com.oblavan.order.discountscale.viewmodels

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.theme.discount_color_1
import com.oblavan.capabilities.presentation.theme.discount_color_2
import com.oblavan.capabilities.presentation.theme.discount_color_3
import com.oblavan.capabilities.presentation.theme.discount_color_4
import com.oblavan.capabilities.presentation.theme.discount_color_5
import com.oblavan.capabilities.presentation.theme.discount_color_6
import com.oblavan.capabilities.presentation.theme.discount_color_7
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.base.BaseViewModel
import com.oblavan.order.discountscale.intents.DiscountScaleIntent
import com.oblavan.order.discountscale.intents.DiscountScaleNavEffect
import com.oblavan.order.discountscale.intents.DiscountScaleViewState
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.models.DiscountScaleColorData
import com.oblavan.order.discountscale.models.DiscountScaleDataQuery
import com.oblavan.order.discountscale.models.DiscountScaleRange
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel
import com.oblavan.order.discountscale.usecase.DiscountScaleUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import secret.CloseDiscountScaleAction
import secret.DiscountScaleCollector2
import secret.DiscountScaleInitialLoadingReducer
import secret.DiscountScaleLoadedReducer

/**
 * The discount scale screen content last built; the view model and DiscountScaleCollector update it
 * with copy() and emit it.
 */
var discountScaleScreenData: DiscountScaleScreenDataModel = DiscountScaleScreenDataModel.defaultValue

@HiltViewModel
class DiscountScaleViewModel @Inject constructor(
    //region Dependencies
    val stringRepository: StringRepository,
    val consultoraUtils: ConsultoraUtils,
    val discountScaleUseCase: DiscountScaleUseCase,
    val analyticsWrapper: AnalyticsWrapper
    //endregion
) : BaseViewModel<DiscountScaleIntent, DiscountScaleViewState, DiscountScaleNavEffect>() {

    //region Initialisations
    var listOfColours: List<Color> = listOf(
        discount_color_7,
        discount_color_6,
        discount_color_5,
        discount_color_4,
        discount_color_3,
        discount_color_2,
        discount_color_1
    )
    //endregion

    //region Override Methods
    override fun createInitialState(): DiscountScaleViewState {
        // Before any intent is handled, the view state is UnInitialized, and nothing is fetched at
        // construction.
        return DiscountScaleViewState(discountScaleViewState = DiscountScaleViewStates.UnInitialized)
    }

    override fun handleIntent(intent: DiscountScaleIntent) {
        when (intent) {
            is DiscountScaleIntent.FetchDiscountScaleScreenData -> {
                // This assignment happens before the campaign check, so the shared variable is
                // replaced even when no campaign exists, although no view state is emitted for it
                // in that case.
                discountScaleScreenData = discountScaleUseCase.getDiscountScaleScreenContent()
                with(consultoraUtils) {
                    // Without a campaign, no query is built, no loader is shown and nothing is
                    // collected.
                    if (campaign != null) {
                        updateLoading(true)
                        // The country id and ISO code pass through getValueOrZero and
                        // getValueOrEmpty before reaching the query.
                        val query = DiscountScaleDataQuery(
                            countryId = CommonExtensions.getValueOrZero(
                                value = countryId
                            ),
                            countryAcronym = CommonExtensions.getValueOrEmpty(value = countryIso)
                        )
                        // The collection is tied to viewModelScope, so it stops when the view
                        // model is cleared. The loader was switched on just before launching.
                        viewModelScope.launch {
                            // DiscountScaleCollector maps each result onto discountScaleScreenData
                            // and emits it.
                            DiscountScaleCollector2(this@DiscountScaleViewModel, query).collect()
                        }
                    }
                }
            }

            is DiscountScaleIntent.NavigateBack -> {
                // Back navigation is sent as a one-off navigation effect rather than as view
                // state.
                sendNavEffect(navEffect = CloseDiscountScaleAction)
            }

            is DiscountScaleIntent.CallAnalyticsScreenEvent -> {
                // The screen name is a fixed literal, so every call reports the same screen.
                analyticsWrapper.trackScreenView(screenName = "DiscountScaleScreen")
            }
        }
    }
    //endregion

    //region Utility Methods
    fun updateLoading(boolean: Boolean) {
        // The flag is written into the shared content before emitting, so later copies of
        // discountScaleScreenData keep the current loader value.
        discountScaleScreenData = discountScaleScreenData.copy(isLoaderVisible = boolean)
        emitViewState(reduce = DiscountScaleLoadedReducer(discountScaleScreenData))
    }

    fun emitLoading() {
        // Emits the initial loading state without changing discountScaleScreenData.
        emitViewState(reduce = DiscountScaleInitialLoadingReducer)
    }

    fun extractDiscountString(input: String): String {
        val prefix = "Escala de descuentos: "

        // For example, "Escala de descuentos: 10%" returns "10%". Input without this exact,
        // case-sensitive prefix is returned unchanged.
        return if (input.startsWith(prefix)) {
            input.removePrefix(prefix)
        } else {
            input // Return original if the prefix is not found
        }
    }

    fun emitDiscountScaleScreenContent(data: DiscountScaleScreenDataModel) {
        emitViewState(reduce = DiscountScaleLoadedReducer(data))
    }

    fun extractDiscountAmount(input: String): Int? {
        val regex = Regex("\\d+")
        // Takes only the first run of digits: "hasta 25% en 3 pedidos" gives 25. It returns null
        // when there are no digits or the number does not fit in an Int.
        return regex.find(input)?.value?.toIntOrNull()
    }

    // Splits each range text into its percentage and description and assigns a colour by position
    fun getCatalogDiscountList(list: List<DiscountScaleRange>): List<DiscountScaleColorData> {
        val catalogDiscountList = ArrayList<DiscountScaleColorData>()
        list.forEachIndexed { index, range ->
            val text = CommonExtensions.getValueOrEmpty(range.text)
            // Group 1 is the first number with its percent sign, and group 2 is the rest of that
            // line, so "15% en catálogo" yields "15%" and "en catálogo". Any text before the
            // number is dropped.
            val match = Regex("(\\d+%)(.*)").find(text)
            val colorData = if (match != null) {
                DiscountScaleColorData(
                    match.groups[1]?.value?.trim(),
                    match.groups[2]?.value?.trim()
                )
            } else {
                // A range without a percentage still adds a row with default values, so the output
                // always has as many entries as the input.
                DiscountScaleColorData()
            }
            // Colours run from discount_color_7 down to discount_color_1 by position, so the first
            // range gets discount_color_7 and every range from the eighth on gets
            // discount_color_1.
            catalogDiscountList.add(
                colorData.copy(
                    color = if (index >= listOfColours.size) discount_color_1 else listOfColours[index]
                )
            )
        }
        return catalogDiscountList
    }

    // 64 per row plus 1 between consecutive rows, plus 92 extra
    fun getColumnHeight(count: Int): Int {
        // For 3 rows: 2 + 192 + 92 = 286. A count of 0 gives 91.
        return count - 1 + count * 64 + 92
    }

    // 64 per row plus 1 between consecutive rows
    fun getThirdColumnHeight(count: Int): Int {
        // For 3 rows: 2 + 192 = 194. A count of 0 gives -1.
        return count - 1 + count * 64
    }
    //endregion
}
