/*
 * Suspend lambda that starts the view model's async resource-data fetch, passing it a TypesFetcher
 * bound to the same view model, and returns whatever that fetch returns.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

class FetchResourceDataLambda(private val viewmodel: MaterialsViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewmodel.fetchResourceDataForAsync(TypesFetcher(viewmodel)::invoke)
    }
}
