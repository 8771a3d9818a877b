package com.oblavan.home.pdp.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A reached festival prize's detail adds it to the order ("Elegir") and takes it out again ("Eliminar de mi pedido"). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class PrizeDetailTest : AppSession() {
    @Test
    fun aPrizesDetailAddsAndRemovesIt() {
        // The drawer's Herramientas stays open, so "Festivales" opens the landing afresh from the order.
        val reopen = listOf("tap Festivales", "wait Participa con estas ofertas", "wait 2000")
        val shown = run(homeSteps + listOf("wait 2000", "tap Herramientas", "wait 500") + reopen + listOf(
            // Two perfumes (S/ 179.80) pass the first level (S/ 150.00).
            "tap Agregar", "wait 2000", "tap +", "tap Pedido", "wait S/ 179.80",
        ) + reopen + listOf(
            "wait Nivel 1 alcanzado!", "tap Pack exclusivo Brillo de Labios", "wait Para tu cliente", "wait 1000",
            "tap Elegir", "wait Eliminar de mi pedido", "tap Eliminar de mi pedido", "wait Participa con estas ofertas",
        ) + reopen + "wait Nivel 1 alcanzado!")
        assertTrue(shown.toString(), "Nivel 1 alcanzado!" in shown && "Elegido" !in shown)
    }
}
