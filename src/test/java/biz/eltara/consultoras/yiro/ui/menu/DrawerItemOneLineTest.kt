package biz.eltara.consultoras.yiro.ui.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.model.state.MenuState
import biz.eltara.consultoras.yiro.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's open drawer, as MainGraphScreen's Scaffold shows it on the default 320 dp screen: "Configurar tarjeta"
 * reads on one line beside its icon, as the other items (Material's Icon takes its drawable's own size, so a card-sized
 * drawable there left the text a few dp and wrapped it letter by letter). Tapping the bottom bar's selected tab again
 * stacks no second copy of its screen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerItemOneLineTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun cardConfigurationReadsOnOneLine() {
        compose.setContent {
            Scaffold(scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Open)), drawerContent = {
                DrawerBody(MenuState("REQUEST"), sendEvent = {}, navController = null, closeNavDrawer = {}, onBackToApp = {},
                    onLogout = {})
            }) {}
        }
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText("Configurar tarjeta", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(1, layouts.single().lineCount)
    }

    @Test
    fun tappingTheSelectedTabAgainAddsNoCopy() {
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            val entry by navController.currentBackStackEntryAsState()
            Column {
                NavHost(navController, startDestination = Screen.Dashboard.route) {
                    composable(Screen.Dashboard.route) {}
                    composable(Screen.Recharge.route) {}
                }
                BottomBarNavigation(sendEvent = {}, navController = navController, destination = entry?.destination)
            }
        }
        repeat(2) { compose.onNodeWithText("Recargar").performClick() }
        compose.waitForIdle()
        assertEquals(Screen.Recharge.route, navController.currentDestination?.route)
        assertEquals(Screen.Dashboard.route, navController.previousBackStackEntry?.destination?.route)
    }
}
