/*
 * Collects the flow returned for clientId into a ClientProfileCollector holding the view model,
 * suspending until collection ends.
 */
package secret

import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel

suspend fun loadClientProfile(
    viewModel: ClientEditProfileViewModel,
    clientId: String
) {
    viewModel.getClientByIdUseCase(clientId).collect(ClientProfileCollector(viewModel))
}
