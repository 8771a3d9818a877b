package com.oblavan.bonus

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * My incentives: the contest's reached level offers its prizes; choosing one from its detail, then
 * changing to another from the list, adds each to the order, and the list marks the latest one chosen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusPrizeTest : AppSession() {
    @Test
    fun prizesOfTheReachedLevelAreChosenFromTheDetailAndFromTheList() {
        val login = listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
        )
        // "wait Elegido" holds once the prize chosen in its detail is in the order; then the other one is chosen in the list.
        val shown = run(login + listOf(
            "tap Ganancias y beneficios", "tap Bonos", "wait Elegir",
            "tap Neceser floral", "wait Opción 2", "tap Elegir", "wait Elegido",
            "tap BonusesChangeChoice", "wait 2000",
        ))
        assertEquals(shown.toString(), listOf("Elegido", "Cambiar elección"),
            listOf(shown[shown.indexOf("Set de brochas") + 2], shown[shown.indexOf("Neceser floral") + 2]))
    }
}
