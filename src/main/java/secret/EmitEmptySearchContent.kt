/*
 * Suspending callback that ignores its coroutine scope and makes the view model emit a freshly
 * constructed default SearchDataModel through emitSearchContent.
 */
package secret

import com.oblavan.common.model.search.SearchDataModel
import com.oblavan.home.search.viewModels.SearchListViewModel
import kotlinx.coroutines.CoroutineScope

class EmitEmptySearchContent(private val viewModel: SearchListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitSearchContent(SearchDataModel())
    }
}
