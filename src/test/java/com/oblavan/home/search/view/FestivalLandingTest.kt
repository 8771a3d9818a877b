package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The festival listing (drawer Herramientas > Festivales) shows the festival's offers; typing in its search box shows the
 * products that match, the search box stays above them for another text, and a short text shows the categories, of which
 * one opens its products.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class FestivalLandingTest : AppSession() {
    @Test
    fun festivalListsItsOffersAndTypingSearchesTheCampaign() {
        val shown = run(homeSteps + listOf(
            "tap Herramientas", "wait 500", "tap Festivales",
            "wait Labial Mate Rojo Intenso",
            "type Buscar = crema", "wait Crema Hidratante Rostro 50 g",
            "type App Tool Bar Search Field = labial", "wait Labial Mate Rojo Intenso",
            "type App Tool Bar Search Field = lab", "wait Maquillaje", "tap Maquillaje", "wait Máscara de Pestañas Volumen",
        ))
        assertTrue(shown.toString(), "Labial Mate Rojo Intenso" in shown)
        assertFalse(shown.toString(), "Crema Hidratante Rostro 50 g" in shown)
    }
}
