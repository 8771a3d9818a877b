package com.oblavan.order.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The checkout's summary sheet (tap on the totals), and the under-minimum warning when an order of S/ 24.50 is reserved (PE minimum S/ 120.00). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class OrderSummaryTest : AppSession() {
    @Test
    fun summaryAndUnderMinimumWarning() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30112",
            "wait Agregar al carrito", "tap Agregar al carrito", "wait Subtotal",
            "tap Total:", "wait Resumen del pedido", "wait Total de compra", "back",
            "tap Reservar", "wait Te falta S/ 95.50 para el monto mínimo", "wait No se pudo reservar",
        ))
        assertTrue(shown.toString(), "Acumulaste S/ 24.50 en productos, debes llegar a S/ 120.00 para reservar tu pedido." in shown)
        assertTrue(shown.toString(), "No se pudo reservar" in shown)
    }
}
