package com.oblavan.offers

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** "Agregar" on a Gana+ event offer (bottom bar "Gana") puts it in the order. */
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
}
