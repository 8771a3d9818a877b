package com.oblavan.caminobrillante

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Camino Brillante goes on to Club Brillante: the club contest's levels, the reached one and the
 * points still missing for the next. (A tall screen, so the landing's last button is laid out.)
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class ClubBrillanteTest : AppSession() {
    @Test
    fun clubBrillanteShowsTheReachedLevelAndThePointsMissing() {
        val shown = run(homeSteps + listOf(
            "tap Ganancias y beneficios", "tap Camino Brillante", "wait Beneficios Ambar",
            "tap Club Brillante", "wait Club Plata",
        ))
        assertEquals(shown.toString(), listOf("Club Bronce", "¡Alcanzaste el nivel Club Bronce", "Son 100 puntos",
            "Club Plata", "Te faltan 150 puntos", "Son 300 puntos"), shown.subList(0, 6))
    }
}
