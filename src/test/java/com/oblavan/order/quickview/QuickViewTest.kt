package com.oblavan.order.quickview

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Quick view of a cart item: tapping it in the checkout loads the product's details (brand, specifications, prices,
 * quantity); its "Modificar" changes the line, which the checkout shows on return.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class QuickViewTest : AppSession() {
    @Test
    fun aCartItemOpensWithItsDetails() {
        val shown = run(homeSteps + listOf("wait Hola Ana, Estás en",
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Agregar al carrito", "wait Subtotal", "wait 1500",
            "tap Perfume Floral Día 50 ml", "wait Modificar", "wait Notas florales",
        ))
        // 30045's specifications (seed.json "productSpecs") come only with the fetched details.
        assertTrue(shown.toString(), shown.any { it.startsWith("Notas florales") })
        assertTrue(shown.toString(), "marca uno" in shown)
        assertTrue(shown.toString(), "S/ 129.90" in shown)
    }

    @Test
    fun modificarChangesTheLineTheCheckoutShowsOnReturn() {
        val shown = run(homeSteps + listOf("wait Hola Ana, Estás en",
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Agregar al carrito", "wait Subtotal",
            // Raised to 2 there: back on the checkout (the order screen's re-entry refetches), 2 x S/ 89.90,
            // and the final offer's card (goal S/ 250.00) follows.
            "tap Perfume Floral Día 50 ml", "wait Modificar", "tap Increase product count", "tap Modificar",
            "wait Subtotal", "wait Te falta S/ 70.20 para",
        ))
        assertTrue(shown.toString(), "S/ 179.80" in shown)
    }
}
