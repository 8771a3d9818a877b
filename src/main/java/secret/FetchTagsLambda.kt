/*
 * Suspends to fetch the tags for one campaign through the view model's use cases and returns the
 * raw result.
 */
package secret

import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel

class FetchTagsLambda(
    val viewModel: MaterialsViewModel,
    val campaignId: String
) : suspend () -> Any {

    override suspend fun invoke(): Any =
        viewModel.materialsUseCases.getTagsByCampaignUseCase.invoke(campaignId)
}
