package com.oblavan.offers

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** "Agregar" on a Gana+ event offer (bottom bar "Gana") puts it in the order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GanaAddToCartTest : AppSession() {
    @Test
    fun addingAGanaOfferPutsItInTheOrder() {
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
            "wait No volver a mostrar", "back", "wait 1000",
            "tap Gana", "wait Perfume Floral Día 50 ml", "tap Agregar", "wait 2000",
            "tap Pedido", "wait Subtotal",
        ))
        assertTrue(shown.toString(), "S/ 89.90" in shown)
    }
}
