/*
 * Starts the clients screen in a fixed order: it pushes the screen's analytics section, logs a
 * screen view and requests the screen data. It then hands every effect the view model emits to
 * handleClientsEffectResult along with the onLoaded and onEffect callbacks.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

suspend fun ClientsScreenLoader(
    clientsViewModel: ClientsViewModel,
    onLoaded: () -> Unit,
    onEffect: (ClientsEffect) -> Unit
) {

    AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Clients())
    clientsViewModel.triggerScreenViewEvent()
    clientsViewModel.performAction(ClientsIntent.FetchClientsScreenData)
    clientsViewModel.effect.collect { effect -> handleClientsEffectResult(effect, onLoaded, onEffect) }
}
