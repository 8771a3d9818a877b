package com.oblavan.home.view.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Unbeatable sets: choosing the campaign's exclusive set puts it in the order, and the list then reads it "Elegido". */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order line below the checkout's suggested cart.
@Config(qualifiers = "w320dp-h1400dp")
class UnBeatableSetsTest : AppSession() {
    @Test
    fun choosingASetAddsItToTheOrder() {
        val shown = run(homeSteps + listOf(
            "tap Herramientas", "tap Sets imbatibles", "wait Set Irresistible Fragancia + Crema",
            "tap Elegir", "wait 2000", "tap Pedido", "wait Para mí",
        ))
        assertEquals(shown.toString(), listOf("Precio unitario", "S/ 99.00", "Subtotal", "S/ 99.00", "1"),
            shown.subList(shown.indexOf("Para mí") + 1, shown.indexOf("Para mí") + 6))
    }

    @Test
    fun theChosenSetReadsElegido() {
        run(homeSteps + listOf(
            "tap Herramientas", "tap Sets imbatibles", "wait Set Irresistible Fragancia + Crema",
            "tap Elegir", "tap Pedido", "wait Para mí", "tap Sets imbatibles", "wait Elegido",
        ))
    }
}
