/*
 * Suspend block that first asks the login view model to fetch login screen data, then collects the
 * given flow with a LoginStateCollector built from the navigation controller and context.
 */
package secret

import android.content.Context
import androidx.navigation.NavController
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class LoginFlowCollectLambda(
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val flow: Flow<*>,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.performAction(LoginIntent.FetchLoginScreenData(context))
        // collect suspends until the flow completes or the calling coroutine is cancelled, so this
        // block keeps running for that long.
        flow.collect(LoginStateCollector(navController, context, 0))
    }
}
