/*
 * Asks the materials view model to fetch resource data and passes it the invoke of a
 * LoadCategoriesSuspend bound to the same view model.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

suspend fun MaterialsFetchCoroutine(viewModel: MaterialsViewModel) =
    viewModel.fetchResourceDataForAsync(LoadCategoriesSuspend(viewModel)::invoke)
