/*
 * Runs the home steps, closes the campaign pop-up with back, taps the festival event card and
 * waits for one product. It then checks that a second product of the listing appeared too.
 */
package com.oblavan.home.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Tapping the home's festival event card opens the listing of the festival's products. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class HomeEventCardTest : AppSession() {
    @Test
    fun festivalCardOpensItsProducts() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back",
            "tap Festival de Belleza", "wait Labial Mate Rojo Intenso",
        ))
        // The wait already proved the lipstick is shown; this checks a further product of the same
        // listing.
        assertTrue(shown.toString(), "Perfume Floral Día 50 ml" in shown)
    }
}
