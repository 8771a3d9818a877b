/*
 * Reducer that copies the search view state, replaces its first property with
 * InitialLoading(true), and keeps every other property unchanged.
 */
package secret

import com.oblavan.home.search.intent.SearchListViewStates
import com.oblavan.home.search.intent.SearchViewState

object InitialLoadingState2 : (SearchViewState) -> SearchViewState {
    override fun invoke(state: SearchViewState): SearchViewState {
        return state.copy(SearchListViewStates.InitialLoading(true))
    }
}
