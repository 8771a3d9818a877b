/*
 * Shows the terms and conditions screen and routes its navigation. On first composition it asks
 * the view model to fetch the screen data, then turns each effect from the navEffect flow into a
 * NavController route. It also renders a loader and content for whichever view state the caller
 * passes in. The UI sends intents back to the view model through performAction, and results return
 * as new states or effects. Back presses never leave the screen.
 */
package com.oblavan.home.termsandconditions.navigation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.theme.login_in_button_bg_color
import com.oblavan.common.model.webview.WebViewArgDataModel
import com.oblavan.core.utils.toNavString
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsIntent
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsNavEffect
import com.oblavan.home.termsandconditions.intent.TermsAndConditionsViewStates
import com.oblavan.home.termsandconditions.view.TermsConditionsScreen
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun TermsAndConditionsScreenDestination(context: Context,
                                        termsAndConditionsViewModel: TermsAndConditionsViewModel,
                                        termsAndConditionsViewState: TermsAndConditionsViewStates,
                                        navEffect: Flow<TermsAndConditionsNavEffect>,
                                        navController: NavController,
                                        userId:String,
                                        token:String) {

    // Back presses are swallowed on this screen
    BackHandler(enabled = true) {
    }

    // Maps a navigation effect emitted by the view model to a destination route
    fun handleNavigation(effect: TermsAndConditionsNavEffect) {
        when (effect) {
            is TermsAndConditionsNavEffect.OpenExternalLink -> {
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                navController.navigate(
                    Destinations.ChromeCustomTabsDestination.withArguments(encodedUrl, false)
                )
            }

            TermsAndConditionsNavEffect.OpenHomeScreen -> {
                navController.navigate(Destinations.HomeDestination.route)
            }

            is TermsAndConditionsNavEffect.OpenResetPasswordScreen -> {
                // The country comes from the effect, while userId and token come from this
                // composable's parameters. The fixed string is passed on as one more argument to
                // the new-password destination.
                navController.navigate(
                    Destinations.ChooseNewPasswordDestination.withArguments(
                        effect.country,
                        userId,
                        "terms_and_conditions_route",
                        token
                    )
                )
            }

            is TermsAndConditionsNavEffect.OpenWebView -> {
                // The URL is encoded before it goes into the model, so the JSON holds the escaped
                // form. The JSON then passes through toNavString before it becomes the route
                // argument.
                val encodedUrl = URLEncoder.encode(effect.url, StandardCharsets.UTF_8.toString())
                val webViewArgDataModel = WebViewArgDataModel(encodedUrl, "")
                navController.navigate(
                    Destinations.NativeWebViewDestination.withArguments(
                        Gson().toJson(webViewArgDataModel).toNavString()
                    )
                )
            }
        }
    }

    // Keyed on Unit, so the screen data is asked for and collection starts once when this screen
    // enters composition, not again on recomposition; each effect triggers one navigation.
    LaunchedEffect(key1 = Unit) {
        // The fetch has to come before collect, because collect suspends for as long as the effect
        // runs. Any call placed after it would never be reached.
        termsAndConditionsViewModel.performAction(TermsAndConditionsIntent.FetchTermsAndConditionsScreenData)
        navEffect.collect { effect ->
            handleNavigation(effect)
        }
    }

    // Every branch except UnInitialized draws the loader and lets the state's showLoader flag
    // decide whether it shows, so loader visibility is controlled per state.
    when (termsAndConditionsViewState) {

        is TermsAndConditionsViewStates.InitialLoading -> {
            CircularProgressBarComponent(
                visible = termsAndConditionsViewState.showLoader
            )
        }

        is TermsAndConditionsViewStates.LoadedData -> {
            CircularProgressBarComponent(
                visible = termsAndConditionsViewState.showLoader
            )

            // performAction is passed as the intent callback, so user actions on the screen go
            // straight into the same view model that produced this state.
            TermsConditionsScreen(
                state = termsAndConditionsViewState,
                userIntent = termsAndConditionsViewModel::performAction,
                viewModel = termsAndConditionsViewModel
            )

        }

        is TermsAndConditionsViewStates.Offline -> {
            CircularProgressBarComponent(
                visible = termsAndConditionsViewState.showLoader
            )
            // The offline state shows only this fixed label next to the loader.
            Text(text = "Offline")
        }

        is TermsAndConditionsViewStates.Error -> {
            CircularProgressBarComponent(
                visible = termsAndConditionsViewState.showLoader
            )
            // The title and subtitle from the error model use the same color and bold weight but
            // different typography.
            Text(
                text = termsAndConditionsViewState.apiErrorContentModel.title,
                style = MaterialTheme.typography.headlineMedium,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = termsAndConditionsViewState.apiErrorContentModel.subTitle,
                style = MaterialTheme.typography.bodyLarge,
                color = login_in_button_bg_color,
                fontWeight = FontWeight.Bold
            )
        }

        is TermsAndConditionsViewStates.UnInitialized -> {
            // This call is made directly from composition rather than from an effect. It therefore
            // runs on every recomposition of this branch while the state stays UnInitialized.
            termsAndConditionsViewModel.emitLoading()
        }
    }

}
