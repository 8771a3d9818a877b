/*
 * Draws the splash route from its current view state and turns one-shot navigation effects into
 * back stack changes. The effects arrive on a Flow that is collected once for the life of this
 * composable. Each effect pops the splash entry and then opens home, login or the update screen.
 * The view state picks what is drawn. Loaded data hides the toolbar and shows SplashScreen, whose
 * intents go to the view model. Error, loading and offline states show a loader, plus text where
 * there is any.
 */
package com.oblavan.onboarding.splash.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.onboarding.splash.intents.SplashNavEffect
import com.oblavan.onboarding.splash.intents.SplashViewStates
import com.oblavan.onboarding.splash.view.SplashScreen
import com.oblavan.onboarding.splash.viewModels.SplashViewModel
import kotlinx.coroutines.flow.Flow

@Composable
internal fun SplashScreenDestination(
    splashViewModel: SplashViewModel,
    splashViewState: SplashViewStates,
    navEffect: Flow<SplashNavEffect>,
    navController: NavController,
    baseComponentState: BaseComponentState
) {

    // Clears the splash screen from the back stack before opening the next screen
    fun handleNavigation(effect: SplashNavEffect) {
        when (effect) {
            SplashNavEffect.OpenHomeScreen -> {
                navController.popBackStack()
                navController.navigate(Destinations.HomeDestination.route)
            }

            SplashNavEffect.OpenLoginScreen -> {
                navController.popBackStack()
                navController.navigate(Destinations.LoginDestination.route)
            }

            SplashNavEffect.OpenUpdateScreenWithLoginRoute -> {
                navController.popBackStack()
                // The update destination gets a route string matching whether the effect named
                // login or home.
                navController.navigate(Destinations.AppUpdateDestination.withArguments("login_route"))
            }

            SplashNavEffect.OpenUpdateScreenWithHomeRoute -> {
                navController.popBackStack()
                navController.navigate(Destinations.AppUpdateDestination.withArguments("home_route"))
            }
        }
    }

    // Because it is keyed on Unit, collection starts once when this composable enters composition
    // and is cancelled when it leaves. Recompositions caused by view state changes do not restart
    // it.
    LaunchedEffect(Unit) {
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    when (splashViewState) {

        is SplashViewStates.LoadedData -> {
            // Writing into the shared BaseComponentState hides the app bar and blanks the title
            // while the splash content is shown.
            baseComponentState.toolbarType.value = ToolbarType.NoAppBar
            baseComponentState.toolbarTitle.value = ""
            SplashScreen(
                state = splashViewState,
                userIntent = {
                    splashViewModel.performAction(it)
                }
            )
        }

        is SplashViewStates.Error -> {
            // Loader visibility follows the state's showLoader flag, and the API error title and
            // subtitle are drawn as bold text.
            CircularProgressBarComponent(visible = splashViewState.showLoader)
            Text(
                text = splashViewState.apiErrorContentModel.title,
                style = MaterialTheme.typography.headlineMedium,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = splashViewState.apiErrorContentModel.subTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )
        }

        is SplashViewStates.InitialLoading -> {
            CircularProgressBarComponent(visible = splashViewState.showLoader)
        }

        is SplashViewStates.Offline -> {
            CircularProgressBarComponent(visible = splashViewState.showLoader)
            // The offline state shows a fixed label next to the loader.
            Text(text = "Offline")
        }

        is SplashViewStates.UnInitialized -> {
            // Asks the view model to emit loading, and draws no UI of its own for this state.
            splashViewModel.emitLoading()
        }

        else -> {}

    }
}
