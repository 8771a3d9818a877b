package secret

import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates

internal class LoadedSearchLandingLambda(private val dataModel: SearchLandingDataModel) :
    (SearchLandingViewState) -> SearchLandingViewState {
	/**
	 * Only viewStates is replaced; copy keeps every other field. isNoInternet is cleared because
	 * data has arrived.
	 */
	override fun invoke(it: SearchLandingViewState): SearchLandingViewState {
        return it.copy(
			viewStates = SearchLandingViewStates.LoadedDataMiniSLP(
				isNoInternet = false,
				dataModel = dataModel
            )
        )
    }
}
