package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the posts fetched for the chosen filters: on success the chosen (temp) filters become
 * the applied ones and the posts replace the shown list; on error only the loader is hidden.
 */
class PostsResultCollector(
    private val data: MaterialsViewStates.LoadedData,
    private val viewModel: MaterialsViewModel
) : FlowCollector<Resource<List<PostModel>>> {
    override suspend fun emit(value: Resource<List<PostModel>>) {
        when (value.status) {
            Resource.Status.SUCCESS -> viewModel.emitViewState {
                MaterialsViewState(
                    data.copy(
                        selectedBrand = data.selectedBrandTemp,
                        selectedTypes = data.selectedTypesTemp,
                        postQuantitySelected = data.postQuantitySelectedTemp,
                        selectedTag = data.selectedTagTemp,
                        selectedCategories = data.selectedCategoriesTemp,
                        showLoader = false,
                        data = data.data.copy(posts = value.data.orEmpty())
                    )
                )
            }
            Resource.Status.ERROR -> viewModel.emitViewState { MaterialsViewState(data.copy(showLoader = false)) }
            else -> Unit
        }
    }
}
