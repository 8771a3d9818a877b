/*
 * Requests digital catalog data for the current campaign, user type and document number. It feeds
 * every emitted value to a HomeDataCollector built with the view model and 2, and returns
 * immediately when there is no campaign.
 */
package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.viewmodels.HomeViewModel

internal class DigitalCatalogCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(){
        viewModel.consultoraUtils.campaign ?: run {
            return
        }
        viewModel.homeUseCase.getDigitalCatalogData(
            viewModel.consultoraUtils.campaign.toString(),
            getValueOrEmpty(viewModel.consultoraUtils.userType),
            getValueOrEmpty(viewModel.consultoraUtils.documentNumber)
        )
            .collect(HomeDataCollector(viewModel, 2))
    }
}
