package biz.eltara.consultoras.yiro.ui.menu

import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.model.state.MenuState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's open drawer, as MainGraphScreen's Scaffold shows it on the default 320 dp screen: "Configurar tarjeta"
 * reads on one line beside its icon, as the other items (Material's Icon takes its drawable's own size, so a card-sized
 * drawable there left the text a few dp and wrapped it letter by letter).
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
}
