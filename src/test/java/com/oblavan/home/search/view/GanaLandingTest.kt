package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A home event card (not the festival) opens the Gana landing list filtered by its event: only that event's offers. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class GanaLandingTest : AppSession() {
    @Test
    fun anEventCardListsItsOffers() {
        val shown = run(homeSteps + listOf("wait 3000", "tap Liquidación", "wait Crema Hidratante Rostro 50 g", "wait 2 Ofertas"))
        assertTrue(shown.toString(), "2 Ofertas" in shown && "Máscara de Pestañas Volumen" in shown)
        assertTrue(shown.toString(), "Perfume Floral Día 50 ml" !in shown && "Labial Mate Rojo Intenso" !in shown)
    }
}
