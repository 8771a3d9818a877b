/*
 * Hosts the app's main navigation graph inside a Material scaffold with a top toolbar, a bottom
 * bar and a side drawer. MainGraphRoute collects the card menu state from the Hilt view model,
 * requests the physical card status once, and passes the view model's callbacks down.
 * MainGraphScreen owns one nav controller that is shared by the nav host, the bottom bar and the
 * drawer. On each recomposition it reads the current route, reports it, and matches it against
 * rootRoutes; only a match shows the toolbar and bottom bar and supplies the title.
 */
package biz.eltara.consultoras.yiro.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.MenuState
import biz.eltara.consultoras.yiro.navigation.BuildMainNavHost
import biz.eltara.consultoras.yiro.navigation.rootRoutes
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.TopMenuToolbar
import biz.eltara.consultoras.yiro.ui.menu.BottomBarNavigation
import biz.eltara.consultoras.yiro.ui.menu.DrawerBody
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.launch

@Composable
fun MainGraphRoute(
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: MainGraphViewModel = hiltViewModel(),
) {
    val uiCardMenuState = model.uiCardState.collectAsState().value
    // Keyed on Unit, so this runs only when the route first enters composition. Opening the drawer
    // calls the same method again to refresh the status.
    LaunchedEffect(Unit) { model.retrievePhysicalCardStatus() }
    MainGraphScreen(
        uiCardMenuState = uiCardMenuState,
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        retrievePhysicalCardStatus = model::retrievePhysicalCardStatus,
        sendEvent = model::sendEvent,
        onUpdateCurrentRoute = model::onUpdateCurrentRoute,
        onBackToApp = model::onBackToApp,
        onLogout = model::onLogout,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainGraphScreen(
    uiCardMenuState: MenuState,
    retrievePhysicalCardStatus: () -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
    onUpdateCurrentRoute: (String) -> Unit,
    onBackToApp: () -> Unit,
    onLogout: () -> Unit,
) {
    val controller = rememberNavController()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val navBackStackEntry by controller.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    // This runs during composition, so the route is reported on every recomposition, not only when
    // it changes. A null route before the graph is set reports nothing.
    currentRoute?.let { route -> onUpdateCurrentRoute.invoke(route) }
    // This is a substring test, and the first entry in rootRoutes order wins. For example, a route
    // "home/{id}" matches a root route "home".
    val item = rootRoutes.find { currentRoute?.contains(it.route) == true }
    // A referential check against null, so any matched item counts as a root screen.
    val isRootScreen = item !== null
    // stringResource is reached only when an item matched, so non-root screens get a null title.
    val titleScreen = item?.resourceId?.let { stringResource(it) }

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        scaffoldState = scaffoldState,
        drawerGesturesEnabled = true,
        drawerShape = RoundedCornerShape(
            topEnd = 20.dp,
            bottomEnd = 20.dp
        ),
        topBar = {
            if (isRootScreen) {
                // The wrapper is remembered with item and sendEvent as keys. It is rebuilt when
                // the matched root item changes, so events carry the current screen's fields.
                TopMenuToolbar(
                    title = titleScreen,
                    sendEvent = remember(item, sendEvent) {
                        { builder: AnalyticsEvent.Builder ->
                            builder.setScreenName(item?.screenName ?: "")
                            // Screen class and section are both filled from sectionName. Without
                            // an item, all three fields get empty strings.
                            builder.setScreenClass(item?.sectionName ?: "")
                            builder.setSection(item?.sectionName ?: "")
                            sendEvent(builder)
                        }
                    },
                    openDrawer = {
                        retrievePhysicalCardStatus()
                        scope.launch { scaffoldState.drawerState.open() }
                    },
                    onBackToApp = onBackToApp
                )
            }
        },
        bottomBar = {
            if (isRootScreen) {
                // The bottom bar receives the unwrapped sendEvent, so these screen fields are not
                // added to its events.
                BottomBarNavigation(
                    sendEvent = sendEvent,
                    navController = controller,
                    destination = navBackStackEntry?.destination
                )
            }
        },
        drawerContent = {
            DrawerBody(
                uiCardState = uiCardMenuState,
                navController = controller,
                sendEvent = sendEvent,
                onLogout = onLogout,
                closeNavDrawer = { scope.launch { scaffoldState.drawerState.close() } },
                onBackToApp = onBackToApp
            )
        },
        content = { paddingValues: PaddingValues ->
            Box(
                contentAlignment = Alignment.BottomStart,
                modifier = Modifier
                    .consumeWindowInsets(paddingValues)
                    .padding(paddingValues)
            ) {
                // The nav host uses the same controller as the bar and the drawer. Navigation from
                // either changes the back stack entry, which recomputes the route, the title and
                // whether the bars are visible.
                BuildMainNavHost(controller, showBottomSheet, hideBottomSheet)
            }
        }
    )
}

@Composable
fun MainGraphScreenPreview() {
    // The theme wrapper has no content, so nothing is drawn inside it.
    IndigoTheme {
    }
}
