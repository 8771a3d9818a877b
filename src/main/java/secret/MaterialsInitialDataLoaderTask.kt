package secret

import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.models.MaterialsScreenDataModel
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * First load of the materials screen for one campaign: brands, categories, types, post counts,
 * the campaign's tags and its posts are fetched together, then shown as LoadedData with no filter
 * chosen. A part that fails comes back as an empty list.
 */
class MaterialsInitialDataLoader(
    private val viewModel: MaterialsViewModel,
    private val campaign: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCases = viewModel.materialsUseCases
        val brands = scope.async { viewModel.fetchResourceDataForAsync { useCases.getBrandsUseCase() } }
        val categories = scope.async { viewModel.fetchResourceDataForAsync { useCases.getCategoriesUseCase() } }
        val types = scope.async { viewModel.fetchResourceDataForAsync { useCases.getTypesUseCase() } }
        val quantity = scope.async { viewModel.fetchResourceDataForAsync { useCases.getPostQuantityUseCase() } }
        val tags = scope.async { viewModel.fetchResourceDataForAsync { useCases.getTagsByCampaignUseCase(campaign) } }
        val posts = scope.async { viewModel.fetchResourceDataForAsync { useCases.getPostsUseCase(GetPostsRequest(campaign)) } }
        val data = MaterialsScreenDataModel(
            brands = brands.await().orEmpty(),
            postQuantity = quantity.await().orEmpty(),
            tags = tags.await().orEmpty(),
            types = types.await().orEmpty(),
            posts = posts.await().orEmpty(),
            categories = categories.await().orEmpty()
        )
        viewModel.emitViewState { MaterialsViewState(MaterialsViewStates.LoadedData(data = data)) }
    }
}
