/*
 * Builds a posts request from the temporary filter choices and the current campaign. It runs the
 * posts use case and feeds every emitted result to a PostsResultCollector. It is meant to run in a
 * coroutine.
 */
package secret

import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

// Requests posts for the temporary filter selection and hands the results to the collector.
class PostsFilterLoader(
    private val viewModel: MaterialsViewModel,
    private val data: MaterialsViewStates.LoadedData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val campaign = viewModel.consultoraUtils.getCampaign().toString()
        val getPostsUseCase = viewModel.materialsUseCases.getPostsUseCase
        // Brand stays null when none is chosen, while the tag falls back to an empty string.
        val brand = data.selectedBrandTemp?.id
        val tag = data.selectedTagTemp?.id ?: ""
        // Ids are sent comma-joined: types with ids 3 and 7 give "3,7", and an empty selection
        // gives "".
        val types = data.selectedTypesTemp.map { it.id }.joinToString(",")
        val categories = data.selectedCategoriesTemp.map { it.id }.joinToString(",")
        val postsRequest = GetPostsRequest(
            campaign = campaign,
            brandId = brand,
            typesIds = types,
            categoriesIds = categories,
            tagsIds = tag
        )
        val flow = getPostsUseCase.invoke(postsRequest)
        // collect suspends until the flow completes or the scope is cancelled.
        flow.collect(PostsResultCollector(data, viewModel))
    }
}
