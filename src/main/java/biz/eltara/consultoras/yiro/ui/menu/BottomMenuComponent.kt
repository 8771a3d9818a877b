/*
 * Renders a four-entry bottom navigation bar that highlights the entry for the current route and,
 * on tap, reports an analytics event and then navigates. BottomBarNavigation builds the bar and
 * passes the same sendEvent callback, NavController and current destination to every item.
 * BottomBarNavigationItem decides selection from the destination it is given. Each tap hands an
 * unbuilt AnalyticsEvent.Builder to sendEvent before calling navigate. No state is held here, so
 * selection only changes when the caller recomposes with a new destination.
 */
package biz.eltara.consultoras.yiro.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_600
import biz.eltara.consultoras.yiro.ui.components.slate_900

/**
 * Passing a null destination leaves every item unselected, because each item treats null as not
 * selected.
 */
@Composable
fun BottomBarNavigation(
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    navController: NavController,
    destination: NavDestination?,
) {
    // The order of the item calls below is their left-to-right order in the bar.
    BottomNavigation(
        backgroundColor = fuchsiaBlue_50,
        contentColor = slate_900,
        elevation = 64.dp,
    ) {
        // The four item calls differ only in screen, title string and icon.
        BottomBarNavigationItem(
            sendEvent = sendEvent,
            navController = navController,
            destination = destination,
            screen = Screen.Dashboard,
            titleRes = R.string.menu_home_title,
            iconRes = R.drawable.ic_menu_home_yiro_sdk
        )

        BottomBarNavigationItem(
            sendEvent = sendEvent,
            navController = navController,
            destination = destination,
            screen = Screen.Recharge,
            titleRes = R.string.menu_recharge_title,
            iconRes = R.drawable.ic_menu_recharge_yiro_sdk
        )

        BottomBarNavigationItem(
            sendEvent = sendEvent,
            navController = navController,
            destination = destination,
            screen = Screen.SendMoney,
            titleRes = R.string.menu_transfer_title,
            iconRes = R.drawable.ic_menu_transfer_yiro_sdk
        )

        BottomBarNavigationItem(
            sendEvent = sendEvent,
            navController = navController,
            destination = destination,
            screen = Screen.CollectMoney,
            titleRes = R.string.menu_collect_money_title,
            iconRes = R.drawable.ic_menu_collect_money_yiro_sdk
        )
    }
}

/**
 * The RowScope receiver ties this to a row scope such as the one BottomNavigation provides,
 * because BottomNavigationItem is itself a RowScope extension.
 */
@Composable
fun RowScope.BottomBarNavigationItem(
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    navController: NavController,
    destination: NavDestination?,
    screen: Screen,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int
) {
    // The check covers the destination and every parent graph above it, so an item stays selected
    // while the user is on any screen nested inside a graph whose route matches the item's route.
    val selected = destination?.hierarchy?.any { it.route == screen.route } ?: false
    // The resolved title is reused as the label, the icon description and part of the analytics
    // strings, so the logged values follow the device language.
    val textTitle = stringResource(id = titleRes)
    // For example, a screen with sectionName "S" and a title resolving to "T" logs selectedContent
    // "menu_2::T", and both screenClass and section as "S::T::menu_2". launchSingleTop stops
    // repeated taps on the item already on top from stacking copies of that screen.
    BottomNavigationItem(
        selected = selected,
        onClick = {
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent("menu_2::$textTitle")
                .setDestinationPage(screen.screenName)
                .setScreenName(screen.screenName)
                .setScreenClass("${screen.sectionName}::$textTitle::menu_2")
                .setSection("${screen.sectionName}::$textTitle::menu_2")
                .let { sendEvent(it) }

            navController.navigate(screen.route) { launchSingleTop = true }
        },
        icon = {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The indicator is added only when selected. Because the column centres its
                // children, the icon moves down slightly when its item becomes selected.
                if (selected) Divider(
                    modifier = Modifier
                        .width(34.19883.dp)
                        .height(3.99643.dp)
                        .background(
                            color = fuchsiaBlue_600,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 1.dp,
                                bottomEnd = 3.34884.dp,
                                bottomStart = 3.34884.dp
                            )
                        )
                )
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = textTitle
                )
            }
        },
        label = { Text(text = textTitle) },
        selectedContentColor = fuchsiaBlue_600,
        unselectedContentColor = slate_900,
    )
}
