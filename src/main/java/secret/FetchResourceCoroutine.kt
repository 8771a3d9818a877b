/*
 * Suspending block that fetches brands through the view model's fetchResourceDataForAsync and
 * returns whatever that call returns.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

class FetchResourceCoroutine(val viewModel: MaterialsViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.fetchResourceDataForAsync { viewModel.fetchBrands() }
    }
}
