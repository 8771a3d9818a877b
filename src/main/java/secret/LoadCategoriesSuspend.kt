package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

/**
 * Suspending callback that loads all material categories.
 *
 * @property viewModel MaterialsViewModel.
 */
class LoadCategoriesSuspend(private val viewModel: MaterialsViewModel) {
    /** Invokes get-categories use-case. */
    suspend operator fun invoke() = viewModel.materialsUseCases.getCategoriesUseCase()
}
