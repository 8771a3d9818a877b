package com.oblavan.order.view.elements

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "+" and "-" on the card of an ordered offer under "Ofertas recomendadas" set the order line's count; the line stays,
 * and the final offer's card (goal S/ 250.00) follows the new total.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for the final offer's card above the recommended offers.
@Config(qualifiers = "w320dp-h1400dp")
class CheckoutRecommendedCountTest : AppSession() {
    @Test
    fun theCardsCountBecomesTheLinesCount() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito", "wait S/ 179.80",
            // The row's own "+" has no label: the first "+" is the perfume's card (2 x S/ 89.90, then 3, then 2).
            "scroll Ofertas recomendadas", "tap +", "wait S/ 269.70", "wait Alcanzaste la Oferta Final",
            "tap -", "wait S/ 179.80", "wait Te falta S/ 70.20 para",
        ))
        assertTrue(shown.toString(), "Perfume Floral Día 50 ml" in shown.takeWhile { it != "Ofertas recomendadas" })
    }
}
