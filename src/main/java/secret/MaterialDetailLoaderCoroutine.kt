/*
 * Fetches a post by id through the view model's use cases and passes each emitted result to
 * MaterialDetailResourceCollector.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel

internal suspend fun MaterialDetailLoaderCoroutine(
    viewModel: MaterialDetailViewModel,
    postId: Int,
) {
    viewModel.materialsUseCases
        .getPostByIdUseCase(postId)
        .collect(MaterialDetailResourceCollector(viewModel))
}
