/*
 * Links the materials use case to the detail view model: each call to load builds one request and
 * sends every emitted value to a collector bound to the same view model.
 */
package secret

import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Requests the posts of the current campaign and collects them with
 * [MaterialPostsCollector].
 */
class MaterialPostsLoader(
    private val viewModel: MaterialDetailViewModel
) {

    /**
     * Suspends until collect returns, which happens only when the flow completes or throws.
     */
    suspend fun load() {

        val campaign: String = viewModel.consultoraUtils.getCampaign().toString()
        val request = GetPostsRequest(campaign)
        val flow: Flow<Any?> = viewModel.materialsUseCases.getPostsUseCase.invoke(request)

        flow.collect(MaterialPostsCollector(viewModel))
    }
}
