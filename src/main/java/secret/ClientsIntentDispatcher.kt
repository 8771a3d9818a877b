/*
 * Wraps a clients view model as a function value that passes each intent to performAction
 * unchanged.
 */
package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

/**
 * Forwards a [ClientsIntent] to viewModel.performAction; both kinds do the same.
 */
class ClientsIntentDispatcher(
    private val viewModel: ClientsViewModel,
    private val kind: Int
) : (ClientsIntent) -> Unit {
    override fun invoke(intent: ClientsIntent) {
        // Every kind value, including unexpected ones, reaches the same call, so kind never
        // changes the outcome.
        when (kind) {
            0 -> viewModel.performAction(intent)
            else -> viewModel.performAction(intent)
        }
    }
}
