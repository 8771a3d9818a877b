package secret

import com.oblavan.capabilities.presentation.model.product.AnalyticProduct
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Adds each loaded page of results to allSearchedResults and reports it as a result list of
 * [sectionName]. A null or empty page is skipped.
 */
class PageLoadedFlowCollector(
    private val viewModel: SearchLandingViewModel,
    private val sectionName: String,
) : FlowCollector<List<AnalyticProduct>?> {
    override suspend fun emit(value: List<AnalyticProduct>?) {
        if (value.isNullOrEmpty()) return
        viewModel.allSearchedResultsMutable.update { it + value }
        viewModel.commonProductAnalyticsContract.sLPResultAnalytics(
            value,
            sectionName,
            viewModel.searchStringMutable.value,
        )
    }
}
