/*
 * Shows the confirmation screen after a card is activated, logs one screen-view event when it
 * opens, and sends the user to the dashboard from either the button or system back. The route
 * wires the view model and navigation into the stateless screen, which only takes callbacks, so
 * the preview can pass no-ops.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.registry.password.SuccessScreenImage
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun CardActivatedSuccessRoute(navController: NavController, model: CardActivatedSuccessViewModel = hiltViewModel()) {
    // A Unit key makes the screen-view event fire once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        val eventBuilder = AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        model.sendEvent(eventBuilder)
    }
    CardActivatedSuccessScreen(sendEvent = model::sendEvent, onBackPressed = {
        navController.navigate(Screen.Dashboard.route) {
            // Popping up to and including any existing Dashboard entry stops a second Dashboard
            // from stacking above the old one.
            popUpTo(Screen.Dashboard.route) { inclusive = true }
        }
    })
}

@Composable
fun CardActivatedSuccessScreen(sendEvent: (AnalyticsEvent.Builder) -> Unit, onBackPressed: () -> Unit) {
    // System back takes the same path as the button, so the user cannot step back into the
    // activation flow.
    BackHandler(onBack = onBackPressed)
    // Each event raised by the image screen is tagged with the Dashboard as its destination page
    // before it reaches the view model.
    SuccessScreenImage(
        image = R.drawable.ic_yiro_dance_yiro_sdk,
        title = R.string.card_activate_success_title,
        subtitle = R.string.card_activate_success_message,
        buttonName = R.string.button_back_to_home_yiro_sdk,
        sendEvent = {
            it.setDestinationPage(Screen.Dashboard.screenName)
            sendEvent(it)
        },
        onPressedButton = onBackPressed
    )
}

@Composable
fun CardActivatedSuccessPreview() {
    IndigoTheme {
        CardActivatedSuccessScreen(sendEvent = {}, onBackPressed = {})
    }
}
