/*
 * Shows the start of the registry flow and links its buttons to the view model and to analytics.
 * StartRoute collects the view model's state, logs one screen view, and passes the model's
 * callbacks down to StartScreen as plain lambdas. StartScreen draws only from the given state and
 * reports each button tap as an analytics event before running that button's action. Pressing
 * start asks the model to begin onboarding, and the app moves to the consultant screen only if the
 * model runs the callback it is given. An exception in the state lays an error screen over the
 * content until the exception is cleared.
 */
package biz.eltara.consultoras.yiro.ui.registry.start

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.StartState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_700
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.YiroException

@Composable
//Static Preview
fun StartPreview() {
    IndigoTheme {
    }
}

@Composable
fun StartRoute(navController: NavController, model: StartViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Every new StartState emitted by the view model recomposes the screen with the latest value.
    val state by model.uiState.collectAsState()
    // Builds a bare SCREEN_VIEW event with no content fields; the model is what sends it.
    val sendEvent = {
        val event = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)
        model.sendEvent(event)
    }
    // The Unit key starts this effect once each time the route enters composition, not on
    // recompositions, so the screen view is logged once per visit.
    LaunchedEffect (Unit) {
        sendEvent()
    }
    StartScreen(
        uiState = state,
        sendWhatsAppMsg = { model.sendWhatsAppMsg(context) },
        onUpdateException = model::onUpdateException,
        onClickInit = {
            model.onInitOnboarding {
                // Runs only when the model invokes the callback, so the navigation can wait on
                // whatever the model checks first.
                navController.navigate(Screen.Consultant.route)
            }
        },
        sendEvent = model::sendEvent,
        onExit = { (context as? ComponentActivity)?.finish() }
    )
}

@Composable
fun StartScreen(
    uiState: StartState,
    sendWhatsAppMsg: () -> Unit,
    onUpdateException: (YiroException?) -> Unit,
    onClickInit: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onExit: () -> Unit
) {
    // The system back gesture calls onExit directly, so unlike the toolbar exit it logs no
    // analytics event.
    BackHandler(onBack = onExit)
    // The loader is added alongside the content rather than in its place, so the column is still
    // composed while loading.
    if (uiState.isLoading)
        LoaderComponent()

    Column(
        Modifier
            .fillMaxWidth()
            .paint(
                painterResource(id = R.drawable.bg_green_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same label is used as the toolbar title and as the event's selected content, so the
        // event records the text the user saw.
        val buttonBack = stringResource(R.string.title_onboarding_back)
        CustomToolbar(
            title = buttonBack,
            onExit = {
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(buttonBack)
                    .setDestinationPage("Examplecorp")
                    .let(sendEvent)
                onExit()
            }
        )
        Icon(
            modifier = Modifier.padding(top = 16.dp, start = 20.dp, end = 20.dp),
            painter = painterResource(id = R.drawable.ic_yiro_logo_yiro_sdk),
            contentDescription = "YiroLogo",
            tint = Color.Unspecified
        )
        Icon(
            modifier = Modifier
                .padding(top = 16.dp, start = 20.dp, end = 20.dp)
                .size(427.dp),
            painter = painterResource(id = R.drawable.ic_start_anim_yiro_sdk),
            contentDescription = "YiroAnimation",
            tint = Color.Unspecified
        )
        TextSubtitle1(
            modifier = Modifier
                .padding(top = 16.dp, start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.registry_start_subtitle),
            color = fuchsiaBlue_700,
            textAlign = TextAlign.Center
        )
        // The weighted spacer takes whatever height the column has left, pushing the start button
        // below the other content.
        Spacer(Modifier.weight(1f))
        // As with the toolbar, the button text doubles as the analytics selected content.
        val buttonInit = stringResource(R.string.button_start_registry_yiro_sdk)
        FilledButton(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            buttonText = buttonInit,
            onClick = {
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent(buttonInit)
                    .setDestinationPage(Screen.Consultant.screenName)
                    .let(sendEvent)
                onClickInit()
            }
        )
    }
    // The error screen is composed last and stays up while the exception is non-null; its back
    // action passes null to onUpdateException, and it goes away once the model emits a state
    // without the exception.
    if (uiState.exception != null) {
        // The contact button forwards to sendWhatsAppMsg, which in StartRoute calls the model with
        // the current context.
        ErrorScreen(
            actualScreenName = Screen.Start.screenName,
            goToPreviousScreen = { onUpdateException(null) },
            hasSubtitle = false,
            errorTitle = R.string.title_failed_validation_yiro,
            buttonTitle = R.string.button_try_again_yiro_sdk,
            errorImage = R.drawable.ic_yiro_oops_yiro_sdk,
            hasContactButton = true,
            clickContactButton = sendWhatsAppMsg
        )
    }
}
