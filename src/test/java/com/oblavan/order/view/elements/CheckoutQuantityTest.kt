package com.oblavan.order.view.elements

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The checkout's order line: its quantity goes down with the stepper, the final offer's card following it, and the
 * line goes once she confirms its removal; its "+" past the stock is refused and the line keeps its count.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class CheckoutQuantityTest : AppSession() {
    @Test
    fun aLineIsLoweredThenRemoved() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            // 2 x S/ 89.90, then 1: S/ 30.10 short of the minimum of S/ 120.00.
            "wait S/ 179.80", "tap Decrease product count", "wait Te faltan S/ 30.10 para llegar al monto mínimo",
            // The final offer's card follows the line (S/ 250.00 - 89.90).
            "wait Te falta S/ 160.10 para",
            "tap Delete Button", "tap Si, eliminar", "wait Te faltan S/ 120.00 para llegar al monto mínimo",
        ))
        assertFalse(shown.toString(), "Subtotal" in shown)
        assertFalse(shown.toString(), "Perfume Floral Día 50 ml" in shown.takeWhile { it != "Ofertas recomendadas" })
    }

    @Test
    fun aLinePlusPastTheStockIsRefused() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30200",
            // The seed's 2 creams, both in her order: none left.
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait S/ 79.80", "wait 6000",
            // The line's own "+" (no label), at its centre on this screen.
            "touch 123 614", "wait No pudimos añadir el producto", "wait 500",
        ))
        assertEquals(shown.toString(), listOf("S/ 79.80", "2"), shown.takeWhile { it != "Ofertas recomendadas" }.takeLast(2))
    }
}
