package com.oblavan.order.view.elements

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The checkout ("Pedido"): a code that exists nowhere is not found; a product typed by its CUV is found, and added with the quantity chosen on its card. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class CuvSearchTest : AppSession() {
    @Test
    fun aProductTypedByCuvGoesIntoTheOrder() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            // A code that exists nowhere says so; the next code's search clears that.
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 99999", "wait No encontramos ofertas",
            "type Checkout Search Field Product Code = 30112",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait Subtotal",
        ))
        assertTrue(shown.toString(), "Labial Mate Rojo Intenso" in shown)
        assertTrue(shown.toString(), "S/ 49.00" in shown)
    }
}
