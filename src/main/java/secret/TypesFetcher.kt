/*
 * Suspending call that returns the result of the view model's types use case.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class TypesFetcher(
    private val viewModel: MaterialsViewModel,
) {
    suspend operator fun invoke() = viewModel.materialsUseCases.getTypesUseCase()
}
