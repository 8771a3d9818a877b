/*
 * Fills a lazy list with one row per search result item. Content types come from
 * ItemsIndexedDefault2, and row content comes from ItemsIndexedDefault3. ItemsIndexedDefault3 also
 * receives the landing data, the click callback, the shared expanded flag, the view model and the
 * search text.
 */
package secret

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.oblavan.common.model.search.SearchLandingDataModel
import com.oblavan.home.search.view.ItemsIndexedDefault2
import com.oblavan.home.search.view.ItemsIndexedDefault3
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlin.jvm.internal.Ref

internal class SearchResultsListContent(
    private val items: List<Any>,
    private val landingData: SearchLandingDataModel,
    private val onItemClick: (Any) -> Unit,
    private val expandedFlag: Ref.BooleanRef,
    private val viewModel: SearchLandingViewModel,
    private val searchText: String
) : (LazyListScope) -> Unit {
    public override operator fun invoke(lazyListScope: LazyListScope) {
        // The properties are read into locals, so the lambdas built below capture these values.
        val list = items
        val landingData = landingData
        val onItemClicked: (Any) -> Unit = onItemClick
        val expandedFlag = expandedFlag
        val viewModel = viewModel
        val searchText = searchText
        val map = ItemsIndexedDefault2(list)
        val map2 = ItemsIndexedDefault3(list, landingData, onItemClicked, expandedFlag, viewModel, searchText)
        // The keys are null, so rows are keyed by position. The composable lambda wrapper gives
        // the item content a fixed composition key.
        lazyListScope.items(
            list.size,
            null,
            map,
            composableLambdaInstance(-1091073711, true, map2) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
