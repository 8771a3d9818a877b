/*
 * Drives the stock-out product screen by turning intents into view states and navigation effects.
 * A fetch loads screen content from the use case into the file-level screenData. If a campaign
 * exists, the fetch emits that content with the loader on and launches StockOutProductsCollector
 * with a campaign and zone query. Search updates store the trimmed text in a state flow and launch
 * CollectStockOutProductEvents. The public helpers below let callers toggle the loader or emit
 * content and loading states.
 */
package com.oblavan.home.stockoutproduct.viewmodels

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.stockoutproduct.intents.StockOutProductIntent
import com.oblavan.home.stockoutproduct.intents.StockOutProductNavEffect
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewState
import com.oblavan.home.stockoutproduct.intents.StockOutProductViewStates
import com.oblavan.home.stockoutproduct.models.StockOutProductData
import com.oblavan.home.stockoutproduct.models.StockOutProductDataQuery
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel
import com.oblavan.home.stockoutproduct.usecase.StockOutProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import secret.CloseStockOutProductFunction
import secret.CollectStockOutProductEvents
import secret.LoadedDataStateReducer3
import secret.LoadingDataStateReducer
import secret.StockOutProductsCollector

@HiltViewModel
class StockOutProductViewModel @Inject constructor(
    val stockOutProductUseCase: StockOutProductUseCase,
    val consultoraUtils: ConsultoraUtils,
    val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<StockOutProductIntent, StockOutProductViewState, StockOutProductNavEffect>() {

    var searchQuery = ""
    var cachedProducts: List<StockOutProductData>? = null

    val mutableSearchQuery = MutableStateFlow("")
    val searchString: StateFlow<String> = mutableSearchQuery.asStateFlow()

    /**
     * The screen stays UnInitialized until a fetch finds a campaign or one of the emit helpers
     * runs.
     */
    override fun createInitialState(): StockOutProductViewState {
        return StockOutProductViewState(StockOutProductViewStates.UnInitialized)
    }

    override fun handleIntent(intent: StockOutProductIntent) {
        when (intent) {
            is StockOutProductIntent.FetchStockOutProductScreenData -> {
                // Each fetch overwrites the shared screenData; with no campaign nothing is
                // emitted, so the previous view state remains.
                screenData = stockOutProductUseCase.getStockOutProductScreenContent()
                // Products are only requested once a campaign is available
                if (consultoraUtils.getCampaign() != null) {
                    screenData = screenData.copy(isLoaderVisible = true)
                    // The loader is turned on and emitted before the query coroutine is started.
                    emitViewState(LoadedDataStateReducer3(screenData))

                    val stockOutProductDataQuery = StockOutProductDataQuery(
                        consultoraUtils.getCampaign(),
                        "${CommonExtensions.getValueOrZero(consultoraUtils.getZoneId())}", null, null
                    )
                    // This runs in viewModelScope, so the coroutine is cancelled when the view
                    // model is cleared.
                    viewModelScope.launch(block = StockOutProductsCollector(this@StockOutProductViewModel, stockOutProductDataQuery))
                }
            }
            is StockOutProductIntent.NavigateBack -> sendNavEffect(CloseStockOutProductFunction)
            is StockOutProductIntent.OnSearchQueryUpdate -> {
                // Leading and trailing spaces are dropped, so "  rouge " is stored as "rouge".
                mutableSearchQuery.value = intent.query.trim()
                // Each update launches a new coroutine, and no handle to earlier ones is kept
                // here.
                viewModelScope.launch {
                    // The search collector sets searchQuery and emits the filtered products.
                    CollectStockOutProductEvents(this@StockOutProductViewModel)()
                }
            }
            is StockOutProductIntent.CallAnalyticsScreenEvent -> {
                analyticsWrapper.trackScreenView("StockOutProductsScreen")
            }
            else -> Unit
        }
    }

    /** Updates the loading flag of the shared screen data and emits it. */
    fun displayLoader(isLoading: Boolean) {
        // Copying keeps every other field of screenData, and the copy is stored back so later
        // emits carry this flag.
        screenData = screenData.copy(isLoaderVisible = isLoading)
        emitViewState(LoadedDataStateReducer3(screenData))
    }

    fun emitStockOutProductContent(model: StockOutProductScreenDataModel) {
        // The model is emitted without being stored into screenData, so a later displayLoader
        // emits screenData rather than this model.
        emitViewState(LoadedDataStateReducer3(model))
    }

    fun emitLoading() {
        // Leaves screenData untouched.
        emitViewState(LoadingDataStateReducer)
    }
}
