/*
 * Calls the view model's brands use case and returns its result.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

internal suspend fun MaterialsViewModel.fetchBrands() =
    materialsUseCases.getBrandsUseCase()
