package com.oblavan.home.search.view

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The festival listing (drawer Herramientas > Festivales) shows the festival's offers, and typing in its search box shows the products that match. */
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
        ))
        assertTrue(shown.toString(), "Set Irresistible Fragancia + Crema" in shown)
        assertFalse(shown.toString(), "Labial Mate Rojo Intenso" in shown)
    }
}
