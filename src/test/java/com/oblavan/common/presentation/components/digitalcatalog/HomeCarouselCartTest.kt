package com.oblavan.common.presentation.components.digitalcatalog

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A product of the home carousel goes into the order with "Agregar" and out of it with "-" (its order then holds one unit after add, remove, add). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class HomeCarouselCartTest : AppSession() {
    @Test
    fun carouselAddsAndRemovesTheProduct() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait Perfume Floral Día 50 ml",
            "tap Agregar", "wait 2000", "tap -", "wait 2000", "tap Agregar", "wait 2000",
            "tap Pedido", "wait Subtotal",
        ))
        assertEquals(shown.toString(), "S/ 89.90", shown[shown.indexOf("Subtotal") + 1])
    }
}
