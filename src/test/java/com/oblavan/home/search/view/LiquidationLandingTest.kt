package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The liquidation listing (drawer Herramientas > Liquidación) shows its offers, and "Agregar" on one puts it in the order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiquidationLandingTest : AppSession() {
    @Test
    fun addingALiquidationOfferPutsItInTheOrder() {
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
            // Leaves home first: its event cards are also called "Liquidación".
            "tap Pedido", "wait 2000", "tap Herramientas", "wait 500", "tap Liquidación",
            "wait Crema Hidratante Rostro 50 g", "tap Agregar", "wait 2000",
            "tap Pedido", "wait Subtotal",
        ))
        assertTrue(shown.toString(), "S/ 39.90" in shown)
    }
}
