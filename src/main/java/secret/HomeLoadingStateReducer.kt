/*
 * Maps a previous home view state to an initial loading state carrying the given metadata list, or
 * an empty list when that list is null.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.HomeMetaData
import com.oblavan.home.intent.HomeViewState
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.models.HomeDataModel

class HomeLoadingStateReducer(private val items: List<HomeMetaData>?) : (HomeViewState) -> HomeViewState {
    override fun invoke(prev: HomeViewState): HomeViewState {
        val list = items ?: emptyList()
        // The loading flag is true, and the home data holds only the metadata list.
        val loading = HomeViewStates.InitialLoading(true, data = HomeDataModel(homeMetaData = list))
        return prev.copy(loading)
    }
}
