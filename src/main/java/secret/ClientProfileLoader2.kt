/*
 * Opens the client profile screen. It pushes the clients-info analytics section, asks the view
 * model to load the profile for clientId, and then collects the effect flow into a navigation
 * collector.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.clients.profile.intents.ClientProfileIntent
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import kotlinx.coroutines.flow.Flow

class ClientProfileLoader2(
    private val viewModel: ClientProfileViewModel,
    private val clientId: String,
    private val flow: Flow<*>,
    private val navController: NavController
) {
    suspend operator fun invoke() {
        AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.ClientsInfo())
        viewModel.performAction(ClientProfileIntent.LoadClientProfile(clientId))
        // collect suspends until the flow ends or the coroutine is cancelled, so it must come
        // last, after the load request has been sent.
        flow.collect(NavEffectCollector5(navController, clientId))
    }
}
