package com.oblavan.common.presentation.components.digitalcatalog

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A product of the home carousel goes into the order with "Agregar" and out of it with "-"; "+" raises it up to
 * its limit (5), and a sixth unit is refused (code 1103) with an error, not an "added" message: the order keeps 5.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class HomeCarouselCartTest : AppSession() {
    @Test
    fun carouselAddsAndRemovesTheProduct() {
        val raise = listOf("tap +", "wait 1500")
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait Perfume Floral Día 50 ml",
            "tap Agregar", "wait 2000", "tap -", "wait 2000", "tap Agregar", "wait 2000",
        ) + raise + raise + raise + raise + listOf(
            // The last "added" message goes first (4 s), so the refusal's shows.
            "wait 5000", "tap +", "wait No pudimos añadir", "tap Pedido", "wait Subtotal",
        ))
        assertEquals(shown.toString(), "S/ 449.50", shown[shown.indexOf("Subtotal") + 1])
    }
}
