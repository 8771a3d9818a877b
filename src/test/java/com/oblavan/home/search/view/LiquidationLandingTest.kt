package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The liquidation listing (drawer Herramientas > Liquidación) shows its offers, and "Agregar" on one puts it in the order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class LiquidationLandingTest : AppSession() {
    @Test
    fun addingALiquidationOfferPutsItInTheOrder() {
        val shown = run(homeSteps + listOf(
            // Leaves home first: its event cards are also called "Liquidación".
            "tap Pedido", "wait 2000", "tap Herramientas", "wait 500", "tap Liquidación",
            "wait Crema Hidratante Rostro 50 g", "tap Agregar", "wait 2000",
            "tap Pedido", "wait Subtotal",
        ))
        assertTrue(shown.toString(), "S/ 39.90" in shown)
    }
}
