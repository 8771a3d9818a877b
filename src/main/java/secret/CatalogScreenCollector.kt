/*
 * Starts the catalog screen's work and then handles its events. On the uninitialized state it asks
 * the view model to fetch screen data; otherwise it only sends the analytics screen event, both
 * carrying the refresh flag. It then collects eventFlow with a CatalogScreenFlowCollector that
 * shares the navigation, context, snackbar, launcher and pending-action state.
 */
package secret

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogViewStates
import com.oblavan.category.viewmodels.CatalogViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Triggers the initial catalog action and collects the CatalogScreen event flow
 */
class CatalogScreenCollector(
    private val currentState: CatalogViewStates,
    private val viewModel: CatalogViewModel,
    private val isRefresh: Boolean,
    private val eventFlow: Flow<*>,
    private val navController: NavController,
    private val context: Context,
    private val showSnackbar: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val invokePendingAction: MutableState<Boolean?>,
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke() {

        // Any state other than UnInitialized skips the fetch and only sends the analytics intent,
        // so a screen that already has data is not reloaded here.
        when (currentState) {
            is CatalogViewStates.UnInitialized -> {
                viewModel.performAction(CatalogIntent.FetchCatalogScreenData(isRefresh))
            }
            else -> {
                viewModel.performAction(CatalogIntent.CallAnalyticsScreenEvent(isRefresh))
            }
        }

        // collect suspends until the flow completes or the calling coroutine is cancelled.
        this@CatalogScreenCollector.eventFlow.collect(
            CatalogScreenFlowCollector(
                navController,
                context,
                isRefresh,
                showSnackbar,
                launcher,
                invokePendingAction,
                snackbarHostState
            )
        )
    }
}
