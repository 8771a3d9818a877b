/*
 * A reducer that copies a search landing view state, replacing its first constructor property with
 * an initial-loading state whose flag is true.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.intent.SearchLandingViewStates

internal object SearchLandingInitialLoadingReducer : (SearchLandingViewState) -> SearchLandingViewState {
    override fun invoke(state: SearchLandingViewState): SearchLandingViewState = state.copy(SearchLandingViewStates.InitialLoading(true))
}
