/*
 * Suspend lambda that ignores its scope and returns whatever fetchResourceDataForAsync yields for
 * the fetch function of a new PostQuantityFetcher.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

class MaterialsFetchSuspendLambda(val viewModel: MaterialsViewModel) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return viewModel.fetchResourceDataForAsync(PostQuantityFetcher(viewModel)::fetch)
    }
}
