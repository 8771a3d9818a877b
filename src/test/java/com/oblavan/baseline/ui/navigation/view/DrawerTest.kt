package com.oblavan.baseline.ui.navigation.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Once she has logged in, the drawer's "Mi cuenta" grid has the wallet's tile for a PE consultant (the wallet is on for PE). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawerTest : AppSession() {
    @Test
    fun walletTileShowsAfterLogin() {
        val shown = run(homeSteps + listOf("wait Yiro"))
        assertTrue(shown.toString(), "Yiro" in shown)
    }
}
