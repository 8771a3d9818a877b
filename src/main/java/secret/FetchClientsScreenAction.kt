package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

/** Asks the view model to fetch the clients screen data. */
class FetchClientsScreenAction(
    private val viewModel: ClientsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Each call sends a new fetch request; repeated calls are not collapsed here.
        viewModel.performAction(ClientsIntent.FetchClientsScreenData)
    }
}
