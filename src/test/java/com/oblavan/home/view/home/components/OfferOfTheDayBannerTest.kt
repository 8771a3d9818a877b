package com.oblavan.home.view.home.components

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Collections

/** The home's banner carousel shows Rosa's offer of the day (DO), and its button puts the product in her order. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class OfferOfTheDayBannerTest : AppSession() {
    @Test
    fun offerOfTheDayIsShownAndAddedToTheOrder() {
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "wait Ver ofertas del día", "tap Ver ofertas del día", "wait Agregaste con éxito",
            "tap Pedido", "wait Para mí",
        ))
        // Her order now holds one of the offer's lipstick at its price.
        val line = listOf("Labial Mate Rojo Intenso", "Para mí", "Precio unitario", "RD$ 24.50", "Subtotal", "RD$ 24.50", "1")
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, line) >= 0)
    }
}
