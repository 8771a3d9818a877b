package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the landing texts, loads the landing's own header content (upselling prizes, festival
 * rewards) and starts the search the landing was opened with. A plain search opened without text
 * or filter shows the mini search instead.
 */
class SearchLandingEmitter(
    private val viewModel: SearchLandingViewModel,
    private val intent: SearchLandingIntent,
) : FlowCollector<SearchLandingDataModel> {
    override suspend fun emit(value: SearchLandingDataModel) {
        viewModel.searchLandingDataMutable.value = value
        val arguments = (intent as SearchLandingIntent.LoadSearchLandingScreen).sLPArgumentDataModel
        when (viewModel.plpLandingEnum) {
            PLPLandingEnum.UPSELLING_PLP -> viewModel.getUpsellingContent(false)
            PLPLandingEnum.FEST_PLP -> viewModel.getFestivalsData(true)
            else -> {}
        }
        if (viewModel.plpLandingEnum == PLPLandingEnum.SLP && arguments.searchString.isBlank() &&
            arguments.filterId.isEmpty()
        ) {
            viewModel.emitMiniSearchContent(value)
        } else {
            viewModel.loadSearchResults(arguments, true)
        }
    }
}
