/*
 * Routes the login view model's output to the screen: state picks what is drawn, and navigation
 * effects drive the app NavController. On first composition it requests the screen data, then
 * collects effects and hands each one to handleNavigation. handleNavigation maps each effect to a
 * back-stack pop, a route navigation or an external browser launch. The final when draws a loader
 * with the error texts, the offline text or LoginScreen, depending on the state. An UnInitialized
 * state asks the view model to emit loading.
 */
package com.oblavan.onboarding.login.navigation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.capabilities.util.openExternalBrowser
import com.oblavan.common.model.webview.WebViewArgDataModel
import com.oblavan.core.utils.toNavString
import com.oblavan.onboarding.login.intents.LoginIntent
import com.oblavan.onboarding.login.intents.LoginNavEffect
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.view.LoginScreen
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun LoginScreenDestination(
    context: Context,
    loginViewModel: LoginViewModel,
    loginViewState: LoginViewStates,
    loginViewEffect: Flow<LoginNavEffect>,
    appNavController: NavController,
    baseViewState: BaseComponentState
) {

    // Intercept system back presses on the login screen
    BackHandler {
    }

    // Effects without data are matched with ==, and effects carrying a url or country are matched
    // with is. An effect that matches no branch is ignored.
    fun handleNavigation(controller: NavController, context: Context, effect: LoginNavEffect) {
        when {
            effect == LoginNavEffect.CloseLoginScreen -> {
                // The analytics section stack is emptied before the login screen is popped, so
                // leaving login also resets that shared stack.
                AnalyticsSectionStack.clear()
                controller.popBackStack()
            }
            effect is LoginNavEffect.OpenExternalLink -> {
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                val destination: Destinations = Destinations.ChromeCustomTabsDestination
                controller.navigate(destination.withArguments(encodedUrl, false))
            }
            effect is LoginNavEffect.OpenExternalBrowser -> {
                openExternalBrowser(effect.url, context)
            }
            effect == LoginNavEffect.OpenHomeScreen -> {
                controller.navigate(Destinations.HomeDestination.route)
            }
            effect is LoginNavEffect.OpenForgotPasswordScreen -> {
                controller.navigate(Destinations.ForgotPasswordDestination.withArguments(effect.country))
            }
            effect == LoginNavEffect.OpenResetPasswordScreen -> {
                controller.navigate(Destinations.ChooseNewPasswordDestination.route)
            }
            effect is LoginNavEffect.OpenWebView -> {
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                // The encoded URL is wrapped in the args model, turned into JSON with Gson and
                // passed through toNavString as a single route argument.
                val webViewArgs = WebViewArgDataModel(encodedUrl, "")
                val destination: Destinations = Destinations.NativeWebViewDestination
                val json = Gson().toJson(webViewArgs)
                controller.navigate(destination.withArguments(json.toNavString()))
            }
        }
    }

    // Keyed on Unit, so the screen's content is asked for once and the collector starts once,
    // survives recomposition and is cancelled when the screen leaves composition. Each effect is
    // therefore handled once.
    LaunchedEffect(Unit) {
        loginViewModel.performAction(LoginIntent.FetchLoginScreenData(context))
        loginViewEffect.collect { effect ->
            handleNavigation(appNavController, context, effect)
        }
    }


    // Binding the state to a local val lets each branch smart-cast it and read that state's own
    // fields.
    when (val state = loginViewState) {
        is LoginViewStates.InitialLoading -> {
            CircularProgressBarComponent(state.showLoader)
        }

        is LoginViewStates.Error -> {
            CircularProgressBarComponent(state.showLoader)
            Text(
                text = state.apiErrorContentModel.title,
                color = login_in_button_bg_color ,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = state.apiErrorContentModel.subTitle,
                color = login_in_button_bg_color ,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold
            )
        }

        is LoginViewStates.LoadedData -> {
            // These writes run during composition, so the shared toolbar is hidden and its title
            // cleared each time this branch recomposes.
            baseViewState.toolbarType.value = ToolbarType.NoAppBar
            baseViewState.toolbarTitle.value = ""
            CircularProgressBarComponent(state.showLoader)
            // LoginScreen gets the performAction reference for sending intents and also the view
            // model itself.
            LoginScreen(
                state,
                loginViewModel::performAction,
                loginViewModel,
            )

        }


        is LoginViewStates.Offline -> {
            CircularProgressBarComponent(state.showLoader)
            Text(text = "Offline")
        }

        is LoginViewStates.UnInitialized -> {
            // This call is made directly in composition, so it repeats on each recomposition while
            // the state stays UnInitialized.
            loginViewModel.emitLoading()
        }

        else -> {
        }
    }
}
