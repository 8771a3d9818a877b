/*
 * Renders the header cell at the top of the search landing grid, choosing its content first from
 * the view model's own landing type and otherwise from the plpType passed in. The composable
 * writes into the shared contentShown reference as a side effect of composition, so a caller
 * reading it sees the value from the latest branch that ran, and the else branch leaves the
 * previous value untouched. User actions go out through onAction as SearchLandingIntent values,
 * while the liquidation header flips liquidationState to true instead. Several branches collect
 * StateFlows from the view model, so the cell recomposes whenever those flows emit.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.model.festival.FestivalData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.util.CommonExtensions.getValueOrZero
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.view.LiquidationHeader
import com.oblavan.home.search.view.SearchLandingBanner
import com.oblavan.home.search.view.header.SearchLandingHeader
import com.oblavan.home.search.view.header.SimilarOfferHeader
import com.oblavan.home.search.view.header.UpsellingHeader
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import com.oblavan.home.view.home.FestivalLandingPage
import kotlin.jvm.internal.Ref

/**
 * Header item of the search landing grid; what it shows depends on the landing type.
 * [contentShown] is set to whether the header content is displayed.
 */
internal class SearchLandingGridItem(
    private val viewModel: SearchLandingViewModel,
    private val contentShown: Ref.BooleanRef,
    private val loadedData: SearchLandingViewStates.LoadedData,
    private val query: String,
    private val onAction: (SearchLandingIntent) -> Unit,
    private val plpType: PLPLandingEnum,
    private val results: List<SearchFilter>,
    private val count: Int?,
    private val banner: SLPBanner,
    private val bannerIndex: Int,
    private val festivalItems: List<FestivalData>,
    private val liquidationState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Column {
            // The view model's landing type takes precedence over plpType; here the header appears
            // only when a stock-out product exists, yet contentShown is set to true either way.
            if (viewModel.plpLandingEnum == PLPLandingEnum.SIMILAR_OFFERS_PLP) {
                contentShown.element = true
                if (viewModel.stockOutProduct != null) {
                    SimilarOfferHeader(
                        loadedData.data.resultsLabel,
                        {
                            // A click navigates to the details of the stock-out product, tagged
                            // with a source label and the current query.
                            onAction(
                                SearchLandingIntent.NavigateToProductDetailsScreen(
                                    viewModel.stockOutProduct!!,
                                    "slp :: pdp",
                                    query,
                                    false
                                )
                            )
                        },
                        null,
                        null,
                        { onAction(SearchLandingIntent.PlpSimilarOfferAnalytics) },
                        contentShown.element,
                        viewModel.stockOutProduct!!,
                        viewModel.getCountryIso(),
                        query,
                        1,
                        true,
                        remember(onAction) {
                            { product: Product -> onAction(SearchLandingIntent.ShowRemindMeThisOffer(product, 0)) }
                        }
                    )
                }
            } else {
                // Reached only when the view model is not in similar-offers mode, so the
                // SIMILAR_OFFERS_PLP case below applies only when plpType disagrees with the view
                // model.
                when (plpType) {
                    PLPLandingEnum.SLP -> {
                        contentShown.element = true
                        SearchLandingHeader(loadedData, results, query, count)
                    }

                    // Draws nothing but still marks the content as shown.
                    PLPLandingEnum.SIMILAR_OFFERS_PLP -> {
                        contentShown.element = true
                    }

                    PLPLandingEnum.GANA_PLP -> {
                        contentShown.element = true
                        // The banner needs a count, so with a null count the cell stays empty even
                        // though contentShown is true.
                        if (count != null) {
                            SearchLandingBanner(banner, count, bannerIndex)
                        }
                    }

                    PLPLandingEnum.LIQ_PLP -> {
                        // The only branch that marks the content as not shown, even though the
                        // liquidation header is still drawn.
                        contentShown.element = false
                        // Keyed on onAction, so the callback object is rebuilt when onAction
                        // changes, though it only sets liquidationState to true.
                        val onLiquidationAction = remember(onAction) {
                            { liquidationState.value = true }
                        }
                        LiquidationHeader(onLiquidationAction, count.getValueOrZero().toString())
                    }

                    PLPLandingEnum.FEST_PLP -> {
                        // Keyed on Unit, so the festival config is requested once when this branch
                        // enters composition rather than on each recomposition; leaving the branch
                        // and coming back requests it again.
                        LaunchedEffect(Unit) { onAction(SearchLandingIntent.GetFestivalConfig) }
                        // Collected here so the festival page recomposes whenever the title or
                        // either description flow emits.
                        val festivalTitle = viewModel.festivalTitle.collectAsState()
                        val festivalLargeDescription = viewModel.festivalLargeDescription.collectAsState()
                        val festivalShortDescription = viewModel.festivalShortDescription.collectAsState()
                        contentShown.element = true
                        FestivalLandingPage(
                            festivalItems,
                            onAction,
                            query,
                            festivalTitle.value,
                            festivalLargeDescription.value,
                            festivalShortDescription.value,
                            viewModel.getCountryIso(),
                            count.getValueOrZero(),
                            viewModel.hasSelectedAward.collectAsState().value
                        )
                    }

                    PLPLandingEnum.UPSELLING_PLP -> {
                        contentShown.element = true
                        // The add-to-cart callback is a new lambda on each composition and wraps
                        // whatever UpsellingHeader passes it in an AddToCartUpsellingProducts
                        // intent.
                        UpsellingHeader(
                            viewModel.upsellingContent.collectAsState().value,
                            count.getValueOrZero(),
                            { onAction(SearchLandingIntent.AddToCartUpsellingProducts(it)) }
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
