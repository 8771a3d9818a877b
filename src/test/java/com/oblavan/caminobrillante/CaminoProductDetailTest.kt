/*
 * Opens a kit from the Camino Brillante carousel and checks the eight texts from its name onward
 * on the detail screen.
 */
package com.oblavan.caminobrillante

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Camino Brillante goes on to a product's detail: a kit of the landing's carousel opens with its prices and earnings. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class CaminoProductDetailTest : AppSession() {
    @Test
    fun aCarouselKitOpensItsDetail() {
        val shown = run(homeSteps + listOf(
            "tap Ganancias y beneficios", "tap Camino Brillante", "wait Beneficios Ambar",
            "tap Kit Ambar Maquillaje", "wait Para tu cliente",
        ))
        // The earnings follow from the two prices: S/ 99.90 for the client minus S/ 49.90 leaves
        // S/ 50.00.
        assertEquals(shown.toString(), listOf("Kit Ambar Maquillaje", "Kit de maquillaje del nivel Ámbar\nContenido: 3 productos", "Cliente:", "S/ 49.90", "Para tu cliente", "S/ 99.90",
            "Gana", "S/ 50.00"), shown.subList(shown.indexOf("Kit Ambar Maquillaje"), shown.indexOf("Kit Ambar Maquillaje") + 8))
    }
}
