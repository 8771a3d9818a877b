/*
 * Composable toolbar slot for the main screen that forwards its arguments to ApplicationToolBar,
 * or draws nothing when the screen is flagged as special. The background color, toolbar parameters
 * and drawer toggle arrive as MutableState holders rather than plain values, so the toolbar and
 * the caller share the same state objects, and a change made on either side is seen by the other.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.main.ui.elements.ApplicationToolBar
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.stringrepo.StringRepository
import kotlinx.coroutines.CoroutineScope

/**
 * When isSpecialScreen is true the lambda emits no UI at all.
 */
val MainScreenToolbarLambda: @Composable
(
    isSpecialScreen: Boolean,
    state: BaseComponentState,
    scope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    analyticsWrapper: AnalyticsWrapper,
    navigationData: NavigationData,
    viewModel: MainViewModel,
    stringRepository: StringRepository,
    toolbarBackgroundColor: MutableState<Color>,
    toolbarParams: MutableState<ToolbarParams>,
    toggleDrawer: MutableState<Boolean>
) -> Unit = { isSpecialScreen,
              state,
              scope,
              drawerState,
              navController,
              analyticsWrapper,
              navigationData,
              viewModel,
              stringRepository,
              toolbarBackgroundColor,
              toolbarParams,
              toggleDrawer ->
    if (!isSpecialScreen) {
        // Each of the other eleven arguments goes through unchanged under a matching name, except
        // state, which becomes componentState.
        ApplicationToolBar(
            componentState = state,
            scope = scope,
            drawerState = drawerState,
            navController = navController,
            analyticsWrapper = analyticsWrapper,
            navigationData = navigationData,
            viewModel = viewModel,
            stringRepository = stringRepository,
            toolbarBackgroundColor = toolbarBackgroundColor,
            toolbarParams = toolbarParams,
            toggleDrawer = toggleDrawer,
        )
    }
}
