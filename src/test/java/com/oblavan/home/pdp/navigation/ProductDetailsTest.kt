package com.oblavan.home.pdp.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Tapping a product of a listing opens its detail (prices, earnings, contents), and "Agregar" there puts it in the order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class ProductDetailsTest : AppSession() {
    @Test
    fun tappingAProductOpensItsDetailAndAddsItToTheOrder() {
        val shown = run(homeSteps + listOf(
            "tap Herramientas", "wait 500", "tap Festivales",
            "tap Labial Mate Rojo Intenso", "wait Para tu cliente",
            "tap Agregar", "wait Agregaste con éxito",
        ))
        assertTrue(shown.toString(), "S/ 35.00" in shown && "S/ 10.50" in shown && "null" !in shown)
    }
}
