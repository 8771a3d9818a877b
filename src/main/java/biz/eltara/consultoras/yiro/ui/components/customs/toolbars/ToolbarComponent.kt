/*
 * Provides Compose top app bars that share flat elevation and either a transparent or gradient
 * background, each with a back or menu icon whose click is delegated to caller lambdas. The
 * navigation clicks in CustomToolbarBig and TopMenuToolbar, and the back-to-app row in
 * TopMenuToolbar, fill an AnalyticsEvent.Builder with a SELECT_CONTENT/BUTTON event and pass it to
 * the caller rather than sending it here. The previews render three of the variants inside
 * IndigoTheme.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.toolbars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_gradient
import biz.eltara.consultoras.yiro.ui.components.styleBody3
import biz.eltara.consultoras.yiro.ui.components.toolbar
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/**
 * Shows a left-shifted title and a Material ArrowBack icon in fuchsiaBlue_800 over a transparent
 * bar. The -24dp offset moves the text toward the icon only when drawn, without changing its
 * measured width. A click just calls onExit, with no analytics.
 */
@Composable
fun CustomToolbar(onExit: () -> Unit, title: String) {
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.offset((-24).dp),
                text = title,
                style = toolbar,
                color = fuchsiaBlue_800
            )
        },
        navigationIcon = {
            IconButton(onClick = { onExit() }) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = fuchsiaBlue_800,
                )
            }
        },
        elevation = 0.dp,
        backgroundColor = Color.Transparent,
        contentColor = fuchsiaBlue_800,
    )
}

/**
 * Shows a title centred across the bar, clipped to one line, with a drawable back arrow. The
 * centring happens within the full width minus the 54dp end padding. On click it builds a builder
 * with selected content "volver" and passes both the builder and the current title to onExit,
 * leaving to the caller whether and how the event is sent.
 */
@Composable
fun CustomToolbarBig(
    onExit: (AnalyticsEvent.Builder, String) -> Unit,
    title: String
) {
    TopAppBar(
        title = {
            TextSubtitle1(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 54.dp),
                text = title,
                textAlign = TextAlign.Center,
                color = fuchsiaBlue_800,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = {
                val data = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent("volver")
                onExit(data, title)
            }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = fuchsiaBlue_800,
                )
            }
        },
        elevation = 0.dp,
        backgroundColor = Color.Transparent,
        contentColor = fuchsiaBlue_800,
    )
}

/**
 * Matches CustomToolbar's layout and offset but uses fuchsiaBlue_50 for text and icon on a
 * fuchsiaBlue_gradient background, with the drawable arrow instead of the Material vector.
 */
@Composable
fun CustomToolbarPurple(onExit: () -> Unit, title: String) {
    TopAppBar(
        title = {
            Text(
                modifier = Modifier.offset((-24).dp),
                text = title,
                style = toolbar,
                color = fuchsiaBlue_50
            )
        },
        navigationIcon = {
            IconButton(onClick = { onExit() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = fuchsiaBlue_50,
                )
            }
        },
        elevation = 0.dp,
        backgroundColor = fuchsiaBlue_gradient,
        contentColor = fuchsiaBlue_50,
    )
}

/**
 * A null title decides the layout: a non-null title is centred like in CustomToolbarBig, while
 * null shows a right-aligned back-to-app row. The navigation icon always opens the drawer and
 * reports "abrir_menu_1" through sendEvent.
 */
@Composable
fun TopMenuToolbar(
    modifier: Modifier = Modifier,
    title: String?,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    openDrawer: () -> Unit,
    onBackToApp: () -> Unit
) {
    TopAppBar(
        modifier = modifier,
        title = {
            if (title != null) {
                TextSubtitle1(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 54.dp),
                    text = title,
                    textAlign = TextAlign.Center,
                    color = fuchsiaBlue_800,
                )
            } else {
                // Reading the string once keeps the shown label and the analytics selected content
                // identical, including across locales.
                val buttonBack = stringResource(id = R.string.title_dashboard_back)
                // The clickable modifier spans the full title width, so a tap anywhere in the
                // title slot, not only on the label, triggers the back action.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // onBackToApp runs before the event is built, so if it throws,
                            // sendEvent is never called.
                            onBackToApp()
                            val data = AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(buttonBack)
                                .setDestinationPage("Acme")
                            sendEvent(data)
                        },
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = buttonBack,
                        style = styleBody3,
                        color = fuchsiaBlue_800,)
                    // No tint is given, so the icon takes the content color that TopAppBar
                    // provides from contentColor, fuchsiaBlue_800.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_left_primary_yiro_sdk),
                        contentDescription = null,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 8.dp
                        )
                    )
                }
            }
        },
        navigationIcon = {
            IconButton(onClick = {
                openDrawer()
                val data = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.BUTTON)
                    .setSelectedContent("abrir_menu_1")
                    .setDestinationPage("abrir_menu_1")
                sendEvent(data)
            }) {
                // The drawer opens before the event is built, the same action-then-report order as
                // the back-to-app row.
                Icon(
                    painter = painterResource(id = R.drawable.ic_list),
                    contentDescription = null,
                    tint = fuchsiaBlue_800,
                )
            }
        },
        elevation = 0.dp,
        backgroundColor = Color.Transparent,
        contentColor = fuchsiaBlue_800,
    )
}

/**
 * Empty lambdas make the click a no-op in the preview.
 */
@Preview
@Composable
fun CustomToolbarPreview() {
    IndigoTheme {
        CustomToolbar(onExit = {}, "Titulo Aqui")
    }
}

@Preview
@Composable
fun CustomToolbarPurplePreview() {
    IndigoTheme {
        CustomToolbarPurple(onExit = {}, "Titulo Aqui")
    }
}

@Preview
@Composable
fun CustomToolbarBigPreview() {
    IndigoTheme {
        // The lambda ignores both the builder and the title, so tapping in the preview sends
        // nothing.
        CustomToolbarBig(onExit = { _, _ -> }, "Titulo Aqui")
    }
}
