/*
 * Builds the help screen, which shows four tappable contact bubbles: frequently asked questions,
 * WhatsApp, a phone help center and email support. HelpRoute is the entry point. It takes a Hilt
 * view model, logs one screen-view event and passes the view model's send methods and a navigation
 * callback into HelpScreen. HelpScreen stays stateless: each bubble first reports a select-content
 * analytics event through onSendEvent, then runs its own action. HelpBubble draws each card, and
 * HelpPreview lays out the same column with placeholder bubbles that do nothing when tapped.
 */
package biz.eltara.consultoras.yiro.ui.help

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.callNumber

/**
 * Draws one white rounded card with an icon on the left and a title over a subtitle. Because
 * clickable comes after padding in the modifier chain, only the area inside the 8 dp horizontal
 * and 10 dp vertical padding reacts to taps.
 */
@Composable
fun HelpBubble(
    title: String,
    subtitle: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(shape = RoundedCornerShape(20.dp), color = white)
            .padding(horizontal = 8.dp, vertical = 10.dp)
            .clickable(onClick = onClick)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors. The title
            // is also used as the content description for accessibility.
            Icon(
                painterResource(icon),
                contentDescription = title,
                modifier = Modifier
                    .size(28.dp)
                    .background(shape = RoundedCornerShape(20.dp), color = fuchsiaBlue_200),
                tint = Color.Unspecified,
            )

            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                TextSubtitle2(text = title)
                TextBody3(text = subtitle)
            }
        }
    }
}

/**
 * Shows the help layout inside the theme with four copies of the frequently-asked-questions bubble
 * and empty click handlers, with no view model or navigation needed.
 */
@Composable
fun HelpPreview() {
    IndigoTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = fuchsiaBlue_200)
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            TextBody2(text = stringResource(R.string.help_title))
            HelpBubble(
                title = stringResource(R.string.help_title_frequent_questions),
                subtitle = stringResource(R.string.help_subtitle_frequent_questions),
                icon = R.drawable.ic_help_circle_yiro_sdk,
                onClick = { }
            )

            HelpBubble(
                title = stringResource(R.string.help_title_frequent_questions),
                subtitle = stringResource(R.string.help_subtitle_frequent_questions),
                icon = R.drawable.ic_help_circle_yiro_sdk,
                onClick = { }
            )

            HelpBubble(
                title = stringResource(R.string.help_title_frequent_questions),
                subtitle = stringResource(R.string.help_subtitle_frequent_questions),
                icon = R.drawable.ic_help_circle_yiro_sdk,
                onClick = { }
            )

            HelpBubble(
                title = stringResource(R.string.help_title_frequent_questions),
                subtitle = stringResource(R.string.help_subtitle_frequent_questions),
                icon = R.drawable.ic_help_circle_yiro_sdk,
                onClick = { }
            )
        }
    }
}


/**
 * Connects HelpScreen to the view model and the NavController, so HelpScreen itself has no
 * dependency on either.
 */
@Composable
fun HelpRoute(
    navController: NavController,
    viewModel: HelpViewModel = hiltViewModel()
) {

    // The Unit key makes this run once when the route enters composition, not on every
    // recomposition, so one visit logs one screen view.
    LaunchedEffect(Unit) {
        val event = AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        viewModel.sendEvent(event)
    }


    // The WhatsApp, email and analytics actions are passed as method references to the view model.
    // Only the frequently-asked-questions bubble navigates inside the app.
    HelpScreen(
        sentToWhatsapp = viewModel::sentToWhatsapp,
        sentToEmail = viewModel::sentToEmail,
        onSendEvent = viewModel::sendEvent,
        onNavigateToFrequentQuestions = {
            navController.navigate(Screen.FrequentQuestions.route)
        }
    )
}


/**
 * The callers supply every side effect. The screen reads strings and the Context itself and passes
 * them into those callbacks.
 */
@Composable
fun HelpScreen(
    sentToWhatsapp: (Context, String) -> Unit,
    sentToEmail: (Context, String) -> Unit,
    onSendEvent: (AnalyticsEvent.Builder) -> Unit,
    onNavigateToFrequentQuestions: () -> Unit
) {

    // Strings are read here, in composable scope, because stringResource is a composable function
    // and cannot be called from the non-composable onClick lambdas below.
    val context = LocalContext.current
    val textErrorOccurred = stringResource(R.string.text_error_occurred)
    val titleCenterHelp = stringResource(R.string.help_title_help_center)
    val titleFrequentQuestion = stringResource(R.string.help_title_frequent_questions)
    val titleWhatsApp = stringResource(R.string.help_title_whatsapp)
    val titleEmail = stringResource(R.string.help_title_support)

    // One base builder, typed as a button selection, is shared by all four click handlers. Each
    // handler sets its own selected-content label before sending it.
    val eventBuilder = AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
        .setContentType(ContentTypeEvent.BUTTON)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = fuchsiaBlue_200)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        TextBody2(text = stringResource(R.string.help_title))

        // The WhatsApp message and the email subject are read ahead of time for the same reason:
        // their clicks need plain strings.
        val whatsAppMessage = stringResource(R.string.help_whatsapp_message)
        val emailSubject = stringResource(R.string.help_email_subject)

        // The label follows the pattern "contacto::" plus the bubble title. Only this bubble also
        // records a destination page, the frequently-asked-questions route, and the event is sent
        // before navigating.
        HelpBubble(
            title = titleFrequentQuestion,
            subtitle = stringResource(R.string.help_subtitle_frequent_questions),
            icon = R.drawable.ic_help_circle_yiro_sdk,
            onClick = {
                onSendEvent(
                    eventBuilder.setSelectedContent("contacto::${titleFrequentQuestion}")
                        .setDestinationPage(Screen.FrequentQuestions.route)
                )

                onNavigateToFrequentQuestions()
            }
        )

        // Logs the event, then asks the view model to open WhatsApp with the prepared message and
        // the current Context.
        HelpBubble(
            title = titleWhatsApp,
            subtitle = stringResource(R.string.help_subtitle_whatsapp),
            icon = R.drawable.ic_whatsapp_background_yiro_sdk,
            onClick = {
                onSendEvent(
                    eventBuilder.setSelectedContent("contacto::${titleWhatsApp}")
                )

                sentToWhatsapp(context, whatsAppMessage)
            }
        )

        // The subtitle is a format string filled with two numbers. The call action dials only the
        // first of them.
        HelpBubble(
            title = titleCenterHelp,
            subtitle = stringResource(
                R.string.help_subtitle_help_center,
                "(000) 555 0100",
                "0800 55501"
            ),
            icon = R.drawable.ic_call_yiro_sdk,
            onClick = {
                onSendEvent(
                    eventBuilder.setSelectedContent("contacto::${titleCenterHelp}")
                )
                callNumber(
                    context = context,
                    phoneNumber = "(000) 555 0100",
                    errorMsg = textErrorOccurred
                )
            }
        )

        // The subtitle is a literal string, not a resource. The click logs the event and then
        // passes the resource-based subject to the view model's email action.
        HelpBubble(
            title = titleEmail,
            subtitle = "support@help.example",
            icon = R.drawable.ic_mail_yiro_sdk,
            onClick = {
                onSendEvent(
                    eventBuilder.setSelectedContent("contacto::${titleEmail}")
                )

                sentToEmail(context, emailSubject)
            }
        )
    }
}
