/*
 * SplashRoute collects the view model's state, logs a screen-view event and passes SplashScreen
 * callbacks that navigate onward or go back to the app. SplashScreen starts navigation whenever
 * the state holds a route, and otherwise shows a loader or an error.
 */
package biz.eltara.consultoras.yiro.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.SplashState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen

@Composable
internal fun SplashRoute(
    navController: NavController,
    model: SplashViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()
    // Keyed on Unit, so the event is sent once when this route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW),
        )
    }
    // The navigation callback reads routeToNavigate from the current state and calls
    // onNavigateFinished only after navigate returns.
    SplashScreen(
        uiState = uiState,
        onNavigateNext = {
            navController.navigate(uiState.routeToNavigate)
            model.onNavigateFinished()
        },
        onBackToApp = model::onBackToApp,
    )
}

@Composable
internal fun SplashScreen(
    uiState: SplashState,
    onNavigateNext: () -> Unit,
    onBackToApp: () -> Unit,
) {
    // Runs during composition on every pass while the route is non-empty, and the body below is
    // still drawn.
    if (uiState.routeToNavigate.isNotEmpty()) {
        onNavigateNext()
    }
    when {
        // Loading wins over an exception, and when neither holds the else branch also shows the
        // loader.
        uiState.isLoading -> {
            LoaderScreen()
        }
        uiState.exception != null -> {
            ErrorScreen(
                actualScreenName = Screen.Splash.screenName,
                goToPreviousScreen = { onBackToApp() },
                errorTitle = uiState.exception.resTitle,
                false,
            )
        }
        else -> LoaderScreen()
    }
}
