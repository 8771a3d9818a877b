/*
 * Passes each result from the view model's clients use case to handleClientsState, suspending
 * until that flow completes.
 */
package secret

import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

suspend fun ClientsLoader(
    clientsViewModel: ClientsViewModel
) {

    clientsViewModel.getClientsUseCase().collect { result ->
        handleClientsState(result, clientsViewModel)
    }
}
