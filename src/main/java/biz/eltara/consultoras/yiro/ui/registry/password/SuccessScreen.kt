/*
 * Composable success screens for the registration password flow. SuccessScreen fills the screen
 * with a gradient, the logo and a title, swallows the system back button and calls its callback
 * after four seconds. SuccessScreenRoute turns that callback into navigation to Login and sends
 * one screen-view analytics event through its view model. SuccessScreenImage is a separate layout
 * with an image, title, subtitle and button. A press on that button first sends a select-content
 * event labelled with the button text, then runs the caller's action.
 */
package biz.eltara.consultoras.yiro.ui.registry.password

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextH3
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.delay

@Preview
@Composable
fun SuccessPreview() {
    IndigoTheme {
    }
}

@Composable
fun SuccessScreen(loaderText: Int = R.string.title_welcome_to_yiro, onAcceptedWelcome: () -> Unit) {

    // The key is a constant, so recomposition never restarts the timer; it starts once when the
    // screen enters composition. If the screen leaves composition before 4000 ms pass, the
    // coroutine is cancelled and onAcceptedWelcome is not called.
    LaunchedEffect(true) {
        delay(4000)
        onAcceptedWelcome()
    }

    // The empty handler consumes every back press during the wait, so the timed callback is the
    // only way off this screen.
    BackHandler(enabled = true) { }

    // FillBounds stretches the background drawable to the box's exact size, ignoring its aspect
    // ratio.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.ic_gradient_loader_background_yiro_sdk),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.Center
    ) {
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unspecified tint keeps the drawable's own colours instead of applying the content
            // colour.
            Icon (
                painterResource(id = R.drawable.ic_yiro_logo_green_yiro_sdk),
                "",
                tint = Color.Unspecified
            )
            // loaderText must be a string resource id, not literal text; stringResource resolves
            // it here.
            TextH3 (
                text = stringResource(loaderText),
                color = white,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(
                    top = 48.dp,
                    start = 64.dp,
                    end = 46.dp
                )
            )
        }
    }


}

@Composable
fun SuccessScreenImage(
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    textAlign: TextAlign = TextAlign.Left,
    @StringRes buttonName: Int,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onPressedButton: () -> Unit
) {
    // Padding comes after paint, so the background spans the full width while the content is inset
    // 32 dp on each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(id = R.drawable.bg_purple_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds
            )
            .padding(start = 32.dp, end = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title string doubles as the image's content description for accessibility.
        Icon(
            painterResource(image),
            stringResource(title),
            modifier = Modifier.size(223.dp, 165.dp),
            tint = Color.Unspecified
        )
        TextH6 (
            text = stringResource(title),
            color = fuchsiaBlue_50,
            modifier = Modifier.padding(
                top = 48.dp
            )
        )
         TextBody2 (
            text = stringResource(subtitle),
            color = fuchsiaBlue_50,
            textAlign = textAlign,
            modifier = Modifier.padding(
                top = 12.dp
            )
        )
        // The label is resolved once during composition, so the button shows the same text that is
        // later sent as the selected content.
        val buttonTitle = stringResource(buttonName)
        TextWhiteButton(
            modifier = Modifier.padding(
                top = 36.dp,
                bottom = 24.dp
            ),
            buttonText = buttonTitle,

        ) {
            // The builder goes to sendEvent unbuilt, so the caller can finish and dispatch it.
            val event = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(buttonTitle)
            sendEvent(event)
            // The event is sent before the action, so it is recorded even if the action navigates
            // away.
            onPressedButton()
        }

    }

}

@Composable
fun SuccessScreenRoute (
    navController: NavController,
    viewModel: SuccessScreenViewModel = hiltViewModel()
) {

    // The trailing lambda is onAcceptedWelcome, and loaderText keeps its default title.
    SuccessScreen {
        // The registration graph, this screen included, is popped first, so back from Login goes
        // where the registration was opened from.
        navController.navigate(Graph.Login.route) {
            popUpTo(Graph.Onboarding.route) {
                // With inclusive set, the Onboarding entry itself is removed too, not only the
                // entries above it.
                inclusive = true
            }
        }
    }

    // The Unit key sends the screen-view event once per entry into composition, independently of
    // the four-second timer.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )
    }

}
