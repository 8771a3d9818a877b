package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app tour after the first login, on a 360x800 dp phone: "Siguiente" goes through its cards to the last page; page 2
 * leaves undimmed a band the height of the home's events grid (her three events: one row of 96 dp) where the grid
 * reports it is (her grid's top at 445 dp), with its card on the side with more room, above it (445 dp above, 259 below):
 * "Siguiente" is touched there (278, 365).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AppWalkthroughTest : AppSession() {
    @Test
    fun siguienteGoesThroughTheTour() {
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait 1 de 2",
            "tap Siguiente", "wait 2 de 2",
            "touch 278 365", "wait ¡Navega y explora",
        ))
        assertTrue(shown.toString(), listOf("¡Navega y explora", "todas las novedades!").all { it in shown } && "Siguiente" !in shown)
        assertEquals(96.dp, AppWalkthroughUtil.homeEventsGridHeight)
    }
}
