/*
 * Shows a full-screen error view over a gradient background and reports it to analytics.
 * ErrorScreen resolves the message text once and sends a screen-view event on first composition.
 * It wires the return button and the optional contact button so each click runs the caller's
 * callback and then sends a select-content event. Buttons and MessageBody emit their controls and
 * texts straight into ErrorScreen's column, and sendEvent builds the shared event base that every
 * event here starts from.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.FilledWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
internal fun ErrorScreen(
    actualScreenName: String,
    goToPreviousScreen: () -> Unit,
    @StringRes errorTitle: Int = R.string.error_screen_title_ups,
    hasSubtitle: Boolean = true,
    @StringRes errorSubtitle: Int = R.string.title_default_error_message,
    @StringRes errorMessage: Int = R.string.message_default_error_message,
    @StringRes buttonTitle: Int = R.string.button_return_yiro_sdk,
    @DrawableRes errorImage: Int = R.drawable.ic_yiro_sad_yiro_sdk,
    hasContactButton: Boolean = false,
    clickContactButton: () -> Unit = {},
    viewModel: ErrorViewModel = hiltViewModel()
) {
    // The resolved message text, not its resource id, goes into the analytics screen class and
    // section, so every event from one screen carries the same text.
    val errorMsgStr = stringResource(id = errorMessage)

    // Keyed on Unit, the effect runs once when the screen enters composition and not on
    // recomposition, so the screen view is reported once per appearance.
    LaunchedEffect(key1 = Unit) {
        val event = sendEvent(actualScreenName, errorMsgStr)
            .setEventType(TypeEvent.SCREEN_VIEW)
        viewModel.sendEvent(event)
    }
    // The system back gesture calls goToPreviousScreen directly and sends no select-content event,
    // unlike the return button.
    BackHandler(onBack = goToPreviousScreen)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.bg_purple_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(id = errorImage),
                modifier = Modifier
                    .width(230.dp)
                    .height(157.dp),
                tint = Color.Unspecified,
                contentDescription = ""
            )
            MessageBody(
                hasSubtitle = hasSubtitle,
                errorTitle = errorTitle,
                errorSubtitle = errorSubtitle,
                errorMessage = errorMessage,
            )
            Buttons(
                buttonTitle = buttonTitle,
                goToPreviousScreen = {
                    goToPreviousScreen()
                    val event = sendEvent(actualScreenName, errorMsgStr)
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent(it)
                    viewModel.sendEvent(event)
                },
                hasContactButton = hasContactButton,
                clickContactButton = {
                    clickContactButton()
                    val event = sendEvent(actualScreenName, errorMsgStr)
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent(it)
                    viewModel.sendEvent(event)
                }
            )
        }
    }

}

/**
 * Emits the return button and, only when hasContactButton is true, a contact button 12 dp below
 * it, with no layout of their own, so the caller's column places them.
 */
@Composable
fun Buttons(
    @StringRes buttonTitle: Int,
    goToPreviousScreen: (String) -> Unit,
    hasContactButton: Boolean,
    clickContactButton: (String) -> Unit
) {
    TextWhiteButton(
        modifier = Modifier.padding(top = 72.dp),
        buttonText = stringResource(buttonTitle),
        onClick = goToPreviousScreen
    )
    if (hasContactButton) {
        // The localized label is resolved once and used both as the visible text and as the value
        // passed to clickContactButton for analytics.
        val contactButton = stringResource(id = R.string.button_contact_us_yiro_sdk)
        FilledWhiteButton(
            modifier = Modifier.padding(top = 12.dp),
            buttonText = contactButton,
            onClick = { clickContactButton(contactButton) }
        )
    }
}

/**
 * Emits the title, the optional subtitle and the message. The message is start-aligned while the
 * title and subtitle are centred. When hasSubtitle is false, the message follows the title with
 * only its own 16 dp gap.
 */
@Suppress("FunctionName")
@Composable
fun MessageBody(
    hasSubtitle: Boolean,
    @StringRes errorTitle: Int,
    @StringRes errorSubtitle: Int,
    @StringRes errorMessage: Int,
) {
    TextH6(
        modifier = Modifier.padding(top = 48.dp),
        text = stringResource(id = errorTitle),
        color = white,
        textAlign = TextAlign.Center
    )
    if (hasSubtitle) {
        TextSubtitle1(
            text = stringResource(id = errorSubtitle),
            color = white,
            textAlign = TextAlign.Center
        )
    }
    TextBody2(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(id = errorMessage),
        color = white,
        textAlign = TextAlign.Start
    )
}

/**
 * Relies on every default, so it shows the default image and texts and only the return button.
 */
@Preview
@Composable
fun PreviewError() {
    IndigoTheme {
        ErrorScreen(
            actualScreenName = "actualScreenName",
            goToPreviousScreen = {}
        )
    }
}

/**
 * Returns an unbuilt builder that callers extend with an event type and content fields. Screen
 * class and section both become "error::" plus the message, so "Try again" gives "error::Try
 * again", while screen name and destination page both equal actualScreenName.
 */
fun sendEvent(actualScreenName: String, errorMessage: String) =
    AnalyticsEvent.Builder()
        .setScreenClass("error::${errorMessage}")
        .setSection("error::${errorMessage}")
        .setScreenName(actualScreenName)
        .setDestinationPage(actualScreenName)
