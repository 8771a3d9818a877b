/*
 * Requests catalog messages for the campaign code, which is empty when the campaign is null, and
 * collects every emission into the view model.
 */
package secret

import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

suspend fun fetchCatalogMessages(viewModel: ClientsViewModel) {
    val campaignCode = (viewModel.consultoraUtils.campaign?.toString() ?: "")
    viewModel.getDigitalCatalogMessageDataUseCase.invoke(campaignCode).collect(CatalogMessageCollector(viewModel))
}
