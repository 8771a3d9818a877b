package com.oblavan.baseline.ui.navigation.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Once she has logged in, the drawer's "Mi cuenta" grid has the wallet's tile for a PE consultant (the wallet is on for PE);
 * the toolbar's menu button opens the drawer; a sub-menu's item closes it as its page opens.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerTest : AppSession() {
    @Test
    fun walletTileShowsAfterLogin() {
        val shown = run(homeSteps + listOf("wait Yiro"))
        assertTrue(shown.toString(), "Yiro" in shown)
    }

    /**
     * The home toolbar's menu button opens the drawer: its scrim ("Close navigation menu") shows only while it is open.
     * "Menu #2": the toolbar's own description ("App Tool Bar Hamburger Menu") is the first match.
     */
    @Test
    fun menuButtonOpensTheDrawer() {
        run(homeSteps + listOf("wait No volver a mostrar", "back", "tap Menu #2", "wait Close navigation menu"))
    }

    /**
     * "Bonos" under "Ganancias y beneficios" opens the bonuses with the drawer closed: its scrim is gone, and back leaves
     * the page for the home (with the drawer open, back would only close the drawer).
     */
    @Test
    fun subMenuItemClosesTheDrawer() {
        val shown = run(homeSteps + listOf("wait No volver a mostrar", "back", "tap Menu #2", "wait Close navigation menu",
            "tap Ganancias y beneficios", "tap Bonos", "wait Elige tu bonificación", "back", "wait Hola Ana, Estás en"))
        assertFalse(shown.toString(), "Close navigation menu" in shown)
    }
}
