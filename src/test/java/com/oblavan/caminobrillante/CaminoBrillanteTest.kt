package com.oblavan.caminobrillante

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Camino Brillante: the landing shows my level's benefits; from all the products, choosing a kit of
 * my level puts it in the order. (A tall screen, so the landing's last button is laid out.)
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class CaminoBrillanteTest : AppSession() {
    @Test
    fun myLevelsBenefitsShowAndAKitIsChosenIntoTheOrder() {
        val shown = run(homeSteps + listOf(
            "tap Ganancias y beneficios", "tap Camino Brillante", "wait Beneficios Ambar",
            "tap Ver todos los productos", "wait Kit Ambar Fragancias", "tap Elegir opción", "wait 2000",
            "tap Pedido", "wait Para mí",
        ))
        assertEquals(shown.toString(), listOf("Precio unitario", "S/ 59.90", "Subtotal", "S/ 59.90", "1"),
            shown.subList(shown.indexOf("Para mí") + 1, shown.indexOf("Para mí") + 6))
    }

    /** With no period achievement yet (no CONSTANCIA_DETALLADA), the landing still shows her level's benefits and kits. */
    @Test
    fun landingWithoutAPeriodAchievementStillShowsTheLevel() {
        System.setProperty("backend.caminoWithoutPeriod", "true")
        try {
            val shown = run(homeSteps + listOf(
                "tap Ganancias y beneficios", "tap Camino Brillante", "wait Beneficios Ambar", "wait Kit Ambar Fragancias",
            ))
            assertTrue(shown.toString(), "Ver todos los productos" in shown)
        } finally {
            System.clearProperty("backend.caminoWithoutPeriod")
        }
    }
}
