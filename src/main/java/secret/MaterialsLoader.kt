/*
 * Suspend action that asks the materials view model to fetch data asynchronously, supplying a flow
 * built by FetchTagsLambda for the stored query and cast to a flow of Resource.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class MaterialsLoader(
    private val vm: MaterialsViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return vm.fetchResourceDataForAsync { FetchTagsLambda(vm, query)() as Flow<Resource<Any?>> }
    }
}
