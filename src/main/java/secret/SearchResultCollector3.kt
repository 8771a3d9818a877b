/*
 * Collects search responses and mirrors each status into the view model's searchResultStatus
 * state. On success, the view model's hasPendingFocus flag picks one of two paths. A normal result
 * is stored in searchResult and tracked; if it holds exactly one out-of-stock product, the flag is
 * set, pageNumber becomes 5 and the current query is retyped through performAction. The next
 * success with the flag set is stored as the similar-offer result, clears the flag and resets
 * pageNumber to 1. The out-of-stock path returns without clearing focus or updating status.
 */
package secret

import android.os.Bundle
import androidx.compose.ui.focus.FocusManager
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.search.SearchRequest
import com.oblavan.common.model.search.SearchResponse
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.common.usecase.analytics.appendIndexForAnalytics
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.model.SearchResultStatus
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SearchResultCollector3(
    private val viewModel: SearchLandingViewModel,
    private val focusManager: FocusManager,
    private val request: SearchRequest,
) : FlowCollector<Resource<SearchResponse>> {

    override suspend fun emit(value: Resource<SearchResponse>) {

        when (value.status) {
            Resource.Status.SUCCESS -> {

                //Result of the follow-up similar offer search
                if (viewModel.hasPendingFocus) {

                    // A missing payload stores an empty SearchData rather than null.
                    viewModel.similarOfferResultMutable.value =
                        value.data?.searchData ?: SearchData()

                    viewModel.hasPendingFocus = false

                    Logger.d {
                        "success : hasPendingFocus ${value.data}"
                    }

                    //add analytics for similar offer product list
                    viewModel.addAnalyticsForSimilarOfferProductList()

                    viewModel.triggerSearchResultsScreenViewEvent()

                    // The follow-up is finished, so pageNumber returns to 1 from the 5 set before
                    // it.
                    viewModel.pageNumber = 1

                    viewModel.searchResultStatusMutable.update { SearchResultStatus.SUCCESS }

                    focusManager.clearFocus()

                    return

                }

                Logger.d {
                    "success : businessCase search api ${value.data}"
                }

                // The stored result is replaced even when empty, so the previous list is dropped.
                viewModel.searchResultMutable.value = value.data?.searchData ?: SearchData()

                // A null product list fails this check like an empty one and so sends the
                // non-result event.
                if (viewModel.searchResultMutable.value.products?.isNotEmpty() == true) {
                    Logger.d {
                        "Success"
                    }
                    viewModel.searchResultMutable.value.products?.let { products ->
                        products.appendIndexForAnalytics()
                    }
                } else {
                    Logger.d {
                        "no result"
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "search_term",
                        request.searchText.toString()
                    )
                    bundle.putString("non_result", "true")
                    viewModel.analyticsWrapper.trackAnalyticsEvent(
                        "search_non_result",
                        "",
                        "mini_slp",
                        "",
                        bundle
                    )
                }

                //A single out-of-stock product starts a follow-up search
                val products = value.data?.searchData?.products

                // Holds the first product or null; the !! below runs only when size is 1, where
                // that element exists.
                val firstProductIsOutOfStock = products?.firstOrNull()

                // One product with agotado true starts the follow-up; two products, or one in
                // stock, fall through to the normal success steps.
                if (products?.size == 1 && firstProductIsOutOfStock!!.agotado) {

                    viewModel.hasPendingFocus = true

                    // Set before performAction so the value is in place when the query is retyped.
                    viewModel.pageNumber = 5

                    // Retypes searchStringMutable's current value, not request.searchText.
                    viewModel.performAction(
                        SearchLandingIntent.SearchQueryTyping(
                            searchText = viewModel.searchStringMutable.value,
                            focusManager
                        )
                    )

                    Logger.d {
                        "success : 1 mo stock product in response"
                    }

                    return

                }

                Logger.d {
                    "success : after navigate to business case"
                }

                // Only a normal result with no follow-up reaches this screen-view event and the
                // SLP analytics.
                viewModel.triggerSearchResultsScreenViewEvent()

                //Add SLP result analytics
                viewModel.commonProductAnalyticsContract.sLPResultAnalytics(
                    value.data?.searchData?.products,
                    AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
                    viewModel.searchStringMutable.value
                )

                // Clears similar-offer results left by an earlier follow-up so they are not shown
                // beside the new list.
                viewModel.similarOfferResultMutable.value = SearchData()

                viewModel.searchResultStatusMutable.update { SearchResultStatus.SUCCESS }

                focusManager.clearFocus()
            }

            // Non-success statuses only change the status; stored results are left as they were.
            Resource.Status.ERROR -> {
                viewModel.searchResultStatusMutable.update { SearchResultStatus.ERROR }
            }
            Resource.Status.LOADING -> {
                viewModel.searchResultStatusMutable.update { SearchResultStatus.LOADING }
            }
            Resource.Status.NONE -> viewModel.searchResultStatusMutable.update { SearchResultStatus.NONE }
        }

    }
}
