/*
 * Drives the search screen: intents come into handleIntent, which loads the initial content and
 * category list, runs text searches and forwards navigation and analytics. Search text, results,
 * status and categories each live in a private StateFlow exposed read-only, while screen content
 * goes through the base class's view state. A query intent cancels the prior search job and starts
 * a collector on the search text that calls the search use case for each value and maps each
 * Resource status onto SearchResultStatus. Results are applied only while their text still matches
 * the current search text.
 */
package com.oblavan.home.search.viewModels

import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.common.model.search.SearchDataModel
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.common.model.searchcategory.SearchCategoryResult
import com.oblavan.common.usecase.categoryserach.SearchCategoryUseCase
import com.oblavan.common.usecase.serach.SearchUseCase
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.search.intent.SearchListIntent
import com.oblavan.home.search.intent.SearchListNavEffect
import com.oblavan.home.search.intent.SearchListViewStates
import com.oblavan.home.search.intent.SearchViewState
import com.oblavan.home.search.model.SearchResultStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SearchListViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    val searchCategoryUseCase: SearchCategoryUseCase,
    private val consultoraUtils: ConsultoraUtils,
    private val analyticsWrapper: AnalyticsWrapper
) : BaseViewModel<SearchListIntent, SearchViewState, SearchListNavEffect>() {

    /**
     * Holds the trimmed search text; the query collector searches each value it receives, and
     * result handling compares against it to drop stale responses.
     */
    private val _searchString: MutableStateFlow<String> = MutableStateFlow("")
    val searchString = _searchString.asStateFlow()

    /**
     * Latest search data; becomes an empty SearchData when a success arrives without data.
     */
    private val _searchResult: MutableStateFlow<SearchData> = MutableStateFlow(SearchData())
    val searchResult = _searchResult.asStateFlow()

    /**
     * Starts at INIT; changed by query handling and directly by the UpdateSearchResult intent.
     */
    private val _searchResultStatus: MutableStateFlow<SearchResultStatus> =
        MutableStateFlow(SearchResultStatus.INIT)
    val searchResultStatus = _searchResultStatus.asStateFlow()

    private var lastQuery: String = ""

    /**
     * The running query collector, kept so the next query intent can cancel it before starting its
     * own.
     */
    private var searchJob: Job? = null

    /**
     * Replaced by each emission of the category use case started on screen load.
     */
    private val _searchCategoryList: MutableStateFlow<SearchCategoryResult> =
        MutableStateFlow(SearchCategoryResult())
    val searchCategoryList = _searchCategoryList.asStateFlow()

    override fun createInitialState(): SearchViewState =
        SearchViewState(SearchListViewStates.UnInitialized)

    override fun handleIntent(intent: SearchListIntent) {
        when (intent) {
            SearchListIntent.LoadSearchScreenList -> {
                // Content emission and category loading run in two separate coroutines, so neither
                // waits for the other.
                viewModelScope.launch {
                    emitLoading()
                    // With empty event details the screen gets the empty content model instead of
                    // the event list.
                    if (consultoraUtils.isEventDetailsEmpty) {
                        emitSearchContent(consultoraUtils.emitEmptySearchContent())
                    } else {
                        emitSearchContent(consultoraUtils.eventListIsNotEmpty(true))
                    }
                }
                viewModelScope.launch {
                    searchCategoryUseCase.searchCategoryData(false).collect { searchCategoryResult ->
                        _searchCategoryList.value = searchCategoryResult
                    }
                }
            }

            is SearchListIntent.SearchListQuery -> {
                // Trimming makes "  shoes " and "shoes" the same text; a StateFlow skips a value
                // equal to its current one, so repeating it emits nothing new, though the fresh
                // collector still receives the current value at once.
                val searchText = intent.searchText.trim()
                _searchString.value = searchText
                val focusManager: FocusManager = intent.focusManager
                // Cancelling first keeps a single collector alive; without it every earlier query
                // would keep searching on each text change.
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    // No search runs in this branch and the status is left unchanged.
                    if (consultoraUtils.isEventDetailsEmpty) {
                        emitSearchContent(consultoraUtils.emitEmptySearchContent())
                    } else {
                        _searchResultStatus.value = SearchResultStatus.SEARCHING
                        // A StateFlow never completes, so this collector stays active for the life
                        // of viewModelScope. It searches the current text at once and again on
                        // every later change. Each query intent replaces the previous collector.
                        _searchString.collect { textToBeSearched ->
                            searchUseCase.search(
                                SearchRequest(
                                    searchText = textToBeSearched,
                                    dummyPersonalisation = consultoraUtils.personalisationData.orEmpty()
                                ),
                            ).catch {
                                // A thrown failure ends only this search flow; the outer collector
                                // then waits for the next text value.
                                _searchResultStatus.value = SearchResultStatus.ERROR
                            }.collect { searchResource ->
                                // Only apply results that still belong to the current search text.
                                if (textToBeSearched == searchString.value) {
                                    // The text collector is suspended until this search flow ends,
                                    // so texts set meanwhile are conflated to the latest one, and
                                    // responses for older text are skipped by the check above.
                                    when (searchResource.status) {
                                        Resource.Status.NONE -> {
                                            // NONE leaves both result and status untouched.
                                            Unit
                                        }

                                        Resource.Status.SUCCESS -> {
                                            // A success with null data clears the results rather
                                            // than keeping the previous ones.
                                            val searchData = searchResource.data?.searchData ?: SearchData()
                                            _searchResult.value = searchData
                                            // For example, text "xyz" with no products gives
                                            // NO_RESULT_FOUND, while empty text with no products
                                            // gives RESULT_FETCHED.
                                            if (searchString.value.isNotBlank() && searchData.products.isNullOrEmpty()) {
                                                _searchResultStatus.value = SearchResultStatus.NO_RESULT_FOUND
                                            } else {
                                                _searchResultStatus.value = SearchResultStatus.RESULT_FETCHED
                                            }
                                            // Focus is cleared only on success, not on error or
                                            // loading.
                                            focusManager.clearFocus()
                                        }

                                        Resource.Status.ERROR -> {
                                            _searchResultStatus.value = SearchResultStatus.ERROR
                                        }

                                        Resource.Status.LOADING -> {
                                            // A loading emission puts the status back to SEARCHING
                                            // until a later success or error.
                                            _searchResultStatus.value = SearchResultStatus.SEARCHING
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is SearchListIntent.UpdateSearchResult -> {
                // Sets the status directly; a running search can overwrite it with its next
                // response.
                _searchResultStatus.value = intent.searchResultStatus
            }

            is SearchListIntent.NavigateToSearchLandingScreenList -> {
                // Logs the category selection, with the filter name appended after the category
                // label, before navigating.
                analyticsWrapper.trackAnalyticsEvent(
                    "select_content",
                    "boton",
                    "buscador",
                    "categoria :: ${intent.filterName}",
                )
                // The landing page receives the search text, filter id and filter name carried by
                // the intent.
                sendNavEffect {
                    SearchListNavEffect.OpenSearchLandingPageList(
                        searchString = intent.searchString,
                        filterId = intent.filterId,
                        filterName = intent.filterName,
                    )
                }
            }

            is SearchListIntent.AddToCart -> {
                // The product and count are only read; no cart action is taken here.
                intent.product
                intent.count
            }
        }
    }

    /**
     * Shows the initial loader; on screen load it is emitted before the content is chosen.
     */
    fun emitLoading() {
        emitViewState { SearchViewState(SearchListViewStates.InitialLoading(showLoader = true)) }
    }

    /**
     * Wraps the given model as loaded data; used for both the empty and the event-list content.
     */
    fun emitSearchContent(searchDataModel: SearchDataModel) {
        emitViewState { SearchViewState(SearchListViewStates.LoadedData(data = searchDataModel)) }
    }
}
