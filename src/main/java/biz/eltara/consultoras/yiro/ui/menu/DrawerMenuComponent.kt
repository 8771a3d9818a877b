/*
 * Builds the content of a side navigation drawer with Jetpack Compose: a card tile that depends on
 * the physical card status, a list of navigation rows, and bottom actions for going back to the
 * host app and logging out. DrawerBody lays everything out and builds the click closures, while
 * CardMenuItem and DrawerMenuItem each render one tappable row and hand the tap back to those
 * closures. Each tap reports an analytics select-content event through sendMenuEvent, navigates
 * through the optional NavHostController or calls a host callback, and closes the drawer. When
 * navController is null, as in the preview, navigation is skipped and only the callbacks run.
 */
package biz.eltara.consultoras.yiro.ui.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PhysicalCardStatus
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.MenuState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_600
import biz.eltara.consultoras.yiro.ui.components.slate_700

/**
 * Renders a 64 dp tall, full-width tile whose background drawable is stretched with FillBounds.
 * The clickable modifier sits on the outer Box, so a tap on the image, the text or the empty space
 * between them all invoke onCardMenuItemClick.
 */
@Composable
fun CardMenuItem(title: String, onCardMenuItemClick: () -> Unit) {
    Box(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .paint(
                painterResource(R.drawable.bg_menu_card_yiro_sdk),
                contentScale = ContentScale.FillBounds
            )
            .clickable(onClick = onCardMenuItemClick)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_menu_img_card_yiro_sdk),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 18.dp, top = 10.dp)
                    .width(70.dp)
                    .height(44.dp),
            )

            TextSubtitle2(
                text = title,
                modifier = Modifier
                    .padding(start = 16.dp, top = 10.dp, end = 12.dp),
            )

        }
    }
}

/**
 * uiCardState only decides which card tile, if any, appears at the top. sendEvent receives an
 * unbuilt AnalyticsEvent.Builder, and closeNavDrawer, onBackToApp and onLogout are supplied by the
 * host screen that owns the drawer.
 */
@Composable
fun DrawerBody(
    uiCardState: MenuState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    navController: NavHostController?,
    closeNavDrawer: () -> Unit,
    onBackToApp: () -> Unit,
    onLogout: () -> Unit
) {
    // The padding is applied after paint, so the gradient covers the full area while the children
    // are inset. spacedBy puts 8 dp between every child, including the weighted spacer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(R.drawable.bg_menu_drawer_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds
            )
            .padding(start = 18.dp, top = 89.dp, end = 18.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        // The status is a string compared against enum names. Null or "NONE" shows the request
        // tile and "REQUEST" shows the activate tile. Because the when has no else branch, any
        // other value renders no tile and the list starts directly with card configuration.
        when (uiCardState.physicalCardStatus) {
            null, PhysicalCardStatus.NONE.name -> {
                // The title is resolved here in composable scope because stringResource cannot be
                // called inside the click lambda. The same string is used both as the visible
                // label and as the analytics content title.
                val requestCardTitle = stringResource(R.string.menu_request_card)
                CardMenuItem(
                    title = requestCardTitle,
                    onCardMenuItemClick = {
                        sendMenuEvent(
                            contentTitle = requestCardTitle,
                            sendEvent = sendEvent,
                            screen = Screen.RequestPhysicalCard
                        )
                        navController?.navigate(Screen.RequestPhysicalCard.route)
                        closeNavDrawer()
                    })
            }
            PhysicalCardStatus.REQUEST.name -> {
                val activateCardTitle = stringResource(R.string.menu_activate_card)
                CardMenuItem(
                    title = activateCardTitle,
                    onCardMenuItemClick = {
                        sendMenuEvent(
                            contentTitle = activateCardTitle,
                            sendEvent = sendEvent,
                            screen = Screen.CardActivate
                        )
                        navController?.navigate(Screen.CardActivate.route)
                        closeNavDrawer()
                    }
                )
            }
        }

        // DrawerMenuItem passes its own text back to onItemClick, so the analytics title always
        // matches the label shown. Each of the four rows follows the same order: send the event,
        // navigate to the route, then close the drawer.
        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_card_yiro_sdk,
            text = stringResource(R.string.menu_card_configuration),
            onItemClick = { text ->
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.CardConfiguration
                )
                navController?.navigate(Screen.CardConfiguration.route)
                closeNavDrawer()
            }
        )

        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_password_yiro_sdk,
            text = stringResource(R.string.menu_change_password),
            onItemClick = { text ->
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.ChangePassword
                )
                navController?.navigate(Screen.ChangePassword.route)
                closeNavDrawer()
            }
        )

        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_help_yiro_sdk,
            text = stringResource(R.string.menu_help),
            onItemClick = { text ->
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.Help
                )
                navController?.navigate(Screen.Help.route)
                closeNavDrawer()
            }
        )

        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_terms_yiro_sdk,
            text = stringResource(R.string.menu_terms_and_conditions),
            onItemClick = { text ->
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.TermsAndConditions
                )
                navController?.navigate(Screen.TermsAndConditions.route)
                closeNavDrawer()
            }
        )

        // The weighted spacer takes up all remaining height in the fillMaxSize column. This pushes
        // the back-to-app and logout rows to the bottom of the drawer.
        Spacer(Modifier.weight(1f))


        // Unlike the other rows, this one closes the drawer and calls onBackToApp before sending
        // the event. Its analytics destination is Screen.Splash even though no navigation happens
        // here.
        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_logout_left_yiro_sdk,
            text = stringResource(R.string.menu_back_to_parent_app),
            onItemClick = { text ->
                closeNavDrawer()
                onBackToApp()
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.Splash
                )
            }
        )

        Divider(color = fuchsiaBlue_600, thickness = 1.dp)

        // The logout event is sent before onLogout runs, and the drawer is closed last. Both the
        // icon and the text use fuchsiaBlue_600 instead of the defaults.
        DrawerMenuItem(
            iconDrawableId = R.drawable.ic_menu_logout_right_yiro_sdk,
            text = stringResource(R.string.menu_logout),
            iconColor = fuchsiaBlue_600,
            textColor = fuchsiaBlue_600,
            onItemClick = { text ->
                sendMenuEvent(
                    contentTitle = text,
                    sendEvent = sendEvent,
                    screen = Screen.Login
                )
                onLogout()
                closeNavDrawer()
            }
        )
    }
}

/**
 * Renders the drawer with a default MenuState and a null navController, so taps only reach the
 * no-op lambdas.
 */
@Composable
fun DrawerBodyPreview() {
    DrawerBody(
        uiCardState = MenuState(),
        sendEvent = {},
        navController = null,
        closeNavDrawer = {},
        onBackToApp = {},
        onLogout = {}
    )
}

/**
 * With the default Color.Unspecified tint, Compose's Icon draws the drawable in its own colors
 * without tinting. The clickable modifier comes before padding, so the 12 dp vertical padding is
 * part of the touch area.
 */
@Composable
private fun DrawerMenuItem(
    iconDrawableId: Int,
    text: String,
    iconColor: Color = Color.Unspecified,
    textColor: Color = slate_700,
    onItemClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onItemClick(text) })
            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconDrawableId),
            contentDescription = null,
            tint = iconColor
        )

        Spacer(Modifier.width(10.dp))

        TextSubtitle2(text = text, color = textColor)
    }
}

/**
 * Builds a SELECT_CONTENT button event and passes the unbuilt builder to sendEvent, which decides
 * what to do with it. For a title "Help" and a screen whose sectionName is S and screenName is N,
 * the selected content becomes "menu_1::Help", the destination page and screen name are both N,
 * and the screen class and section are both "S::Help::menu_1".
 */
fun sendMenuEvent(
    contentTitle: String,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    screen: Screen
) {
    sendEvent(
        AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent("menu_1::${contentTitle}")
            .setDestinationPage(screen.screenName)
            .setScreenName(screen.screenName)
            .setScreenClass("${screen.sectionName}::${contentTitle}::menu_1")
            .setSection("${screen.sectionName}::${contentTitle}::menu_1")
    )
}
