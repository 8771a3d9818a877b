/*
 * A back-navigation callback that sends ClientsIntent.NavigateToPreviousScreen through the handler
 * that clientsScreenDestinationOnUserAction builds for the captured view model.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.navigation.clientsScreenDestinationOnUserAction
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

internal class NavigateBackLambda4(private val viewModel: ClientsViewModel): () -> Unit {
    override fun invoke() {
        // The handler is built again on every invoke and is not cached.
        clientsScreenDestinationOnUserAction(viewModel).invoke(ClientsIntent.NavigateToPreviousScreen)
    }
}
