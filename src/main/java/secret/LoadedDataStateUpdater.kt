/*
 * Reducer that replaces a search landing view state with a LoadedData state built from the landing
 * and argument models held by the instance. The loader flag is always set to false, whatever the
 * incoming state held.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates

public class LoadedDataStateUpdater(
    public val landingData: SearchLandingDataModel,
    public val argumentData: SLPArgumentDataModel
) : Function1<SearchLandingViewState, SearchLandingViewState> {
  public override operator fun invoke(state: SearchLandingViewState): SearchLandingViewState =
      state.copy(SearchLandingViewStates.LoadedData(showLoader = false, data =
      landingData, searchData = argumentData))
}
