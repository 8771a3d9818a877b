/*
 * Suspending wrapper whose fetch returns the result of the materials view model's post-quantity
 * use case.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class PostQuantityFetcher(private val materialsViewModel: MaterialsViewModel) {
    suspend fun fetch() = materialsViewModel.materialsUseCases.getPostQuantityUseCase()
}
