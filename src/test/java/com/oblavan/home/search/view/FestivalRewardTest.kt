package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Buying enough festival offers reaches the first prize level, and "Elegir" on its prize puts it in the order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class FestivalRewardTest : AppSession() {
    @Test
    fun choosingAReachedPrizeAddsIt() {
        // The drawer's Herramientas stays open, so "Festivales" opens the landing afresh from the order.
        val reopen = listOf("tap Festivales", "wait Participa con estas ofertas", "wait 2000")
        val shown = run(homeSteps + listOf("wait 2000", "tap Herramientas", "wait 500") + reopen + listOf(
            // Two perfumes (S/ 179.80) pass the first level (S/ 150.00).
            "tap Agregar", "wait 2000", "tap +", "tap Pedido", "wait S/ 179.80",
        ) + reopen + listOf("wait Nivel 1 alcanzado!", "tap Elegir", "tap Pedido", "wait Pack exclusivo Brillo de Labios") + reopen + "wait Elegido")
        assertTrue(shown.toString(), "Elegido" in shown)
    }
}
