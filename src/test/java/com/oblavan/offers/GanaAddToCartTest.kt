package com.oblavan.offers

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** "Agregar" on a Gana+ event offer (bottom bar "Gana") puts it in the order; "+" on an offer's card keeps the card at the order's count. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class GanaAddToCartTest : AppSession() {
    @Test
    fun addingAGanaOfferPutsItInTheOrder() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait 1000",
            "tap Gana", "wait Perfume Floral Día 50 ml", "tap Agregar", "wait 2000",
            "tap Pedido", "wait Subtotal",
        ))
        assertTrue(shown.toString(), "S/ 89.90" in shown)
    }

    @Test
    fun aGanaCardKeepsItsCountAfterItsPlus() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito", "wait S/ 179.80",
            "tap Inicio", "wait Ir a mi pedido", "tap Gana", "wait Festival de Belleza",
            // The perfume's card reads 2, as her order: "+" makes it 3.
            "tap +", "wait Agregaste con éxito",
            // The screen drawn again (the mascara's reminder asked and dismissed) keeps the card's count.
            "tap Avisarme", "wait No, gracias", "tap No, gracias",
        ))
        assertEquals(shown.toString(), listOf("Perfume Floral Día 50 ml", "Cliente: S/ 129.90", "Oferta:", "S/ 89.90", "3"),
            shown.dropWhile { it != "Perfume Floral Día 50 ml" }.take(5))
    }
}
