package com.oblavan.order.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The final offer in the checkout: an order past its goal (3 x S/ 89.90 over S/ 250.00) is reserved, the
 * prize pop-up lists the prizes, and the one she chooses becomes her order's prize.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class FinalOfferPrizePopupTest : AppSession() {
    @Test
    fun aPrizeIsChosenInThePopupAfterReserving() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Increase product count", "tap Agregar al carrito",
            "wait S/ 269.70", "tap Reservar", "wait Reservaste con éxito",
            "tap Elegir", "wait Agregaste con éxito", "tap Continuar con mi pedido", "wait Elegiste tu Oferta Final",
        ))
        assertTrue(shown.toString(), "Elegiste tu Oferta Final" in shown)
    }
}
