package secret

import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates

internal class LoadedSearchLandingLambda(private val dataModel: SearchLandingDataModel) :
    (SearchLandingViewState) -> SearchLandingViewState {
	/**
	 * Only the view state is replaced; copy keeps every other field. The mini search shows once
	 * its data has arrived.
	 */
	override fun invoke(it: SearchLandingViewState): SearchLandingViewState {
        return it.copy(
			searchLandingViewState = SearchLandingViewStates.LoadedDataMiniSLP(
				data = dataModel
            )
        )
    }
}
