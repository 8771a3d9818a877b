package com.oblavan.order.view.elements

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The checkout ("Pedido"): a product typed by its CUV is found, and added with the quantity chosen on its card. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CuvSearchTest : AppSession() {
    @Test
    fun aProductTypedByCuvGoesIntoTheOrder() {
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30112",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait Subtotal",
        ))
        assertTrue(shown.toString(), "Labial Mate Rojo Intenso" in shown)
        assertTrue(shown.toString(), "S/ 49.00" in shown)
    }
}
