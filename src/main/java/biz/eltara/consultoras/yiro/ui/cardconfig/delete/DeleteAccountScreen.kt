/*
 * Shows the first step of account deletion, a message card and a continue button, and sends
 * analytics events. DeleteAccountRoute wires a Hilt view model and a NavController into the
 * stateless DeleteAccountScreen through three callbacks, so the screen itself performs no
 * navigation or analytics. A screen-view event is sent when the route enters composition, and a
 * select-content event is sent on each continue click just before navigating to the survey screen.
 * The preview passes no-op lambdas, so nothing is sent or navigated there.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/**
 * Renders the screen in Spanish with empty callbacks, so taps in the preview do nothing.
 */
@Preview(showBackground = true, showSystemUi = true, locale = "es")
@Composable
fun DeleteAccountPreview() {
    IndigoTheme {
        DeleteAccountScreen(
           {},
            {},
            {}
        )
    }
}

/**
 * The view model defaults to a Hilt-provided instance scoped to the current navigation entry, so
 * callers normally pass only the NavController.
 */
@Composable
fun DeleteAccountRoute(
    navController: NavController,
    model: DeleteAccountViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // With the constant key Unit, the effect runs once each time the route enters composition and
    // is not repeated on recomposition, so the screen view is logged once per visit.
    LaunchedEffect(Unit) {
        model.sendEvent(
            AnalyticsEvent
                .Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )
    }
    // Every analytics event from the screen goes through model.sendEvent, and the continue
    // callback always opens the survey route.
    DeleteAccountScreen(
        onSendEvent = { builder ->
            model.sendEvent(builder)
        },
        onNavigateNextScreen = {
            navController.navigate(Screen.DeleteAccountSurvey.route)
        },
        onBackPressed = {
            // Fall back to the activity's back dispatcher when there is nothing to pop
            if (!navController.navigateUp()) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        },
    )
}

/**
 * Holds no state; every side effect goes through the three callbacks, which lets the preview run
 * without a view model or navigation.
 */
@Composable
fun DeleteAccountScreen(
    onSendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
    onNavigateNextScreen: () -> Unit,
    onBackPressed: () -> Unit,
) {

    // Resolved once so that the label shown on the button and the selected content recorded in the
    // click event are the same localized text.
    val buttonText = stringResource(id = R.string.button_continue_yiro_sdk)

    // On toolbar exit, the back callback runs before the toolbar's own event is forwarded, and the
    // toolbar's second callback argument is ignored.
    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { event, _ ->
                    onBackPressed()
                    onSendEvent(event)
                },
                title = stringResource(id = R.string.card_delete_account_screen_title)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fuchsiaBlue_200)
                .padding(
                    start = 20.dp, end = 20.dp, top = 24.dp
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The white rounded background sits on the Box, so the padding on the Row inside it
            // sets the card's inner margin.
            Box(
                modifier = Modifier.background(
                    color = white, shape = RoundedCornerShape(20.dp)
                )
            ) {
                Row(
                    modifier = Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it with
                    // the content color.
                    Icon(
                        painter = painterResource(R.drawable.ic_sad_face_circle_yiro_sdk),
                        contentDescription = "sad",
                        tint = Color.Unspecified
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextSubtitle2(text = stringResource(R.string.card_delete_account_box_title))
                        TextBody3(text = stringResource(R.string.card_delete_account_box_body))
                    }
                }
            }
            // The click sends its event before navigating, and its destination page names the same
            // survey screen whose route the route composable navigates to.
            FilledButton(
                Modifier.padding(bottom = 36.dp),
                buttonText
            = buttonText,
                onClick = {
                    onSendEvent(
                        AnalyticsEvent
                            .Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(buttonText)
                            .setDestinationPage(Screen.DeleteAccountSurvey.screenName)
                    )
                    onNavigateNextScreen()
                }
            )
        }
    }
}
