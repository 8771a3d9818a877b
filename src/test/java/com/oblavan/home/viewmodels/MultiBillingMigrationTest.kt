package com.oblavan.home.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The home's multi-billing card explains the two dates and, with her first billing date billed, moves the consultant's order to the next campaign. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiBillingMigrationTest : AppSession() {
    @Test
    fun multiBillingCardMovesTheOrderToTheNextCampaign() {
        // Sonia's zone (0715) billed its first date yesterday (seed.json).
        val shown = run(homeSteps.map { it.replace("045123456", "045765432").replace("Ana", "Sonia") } + listOf(
            "wait No volver a mostrar", "back",
            // "Más información" explains the two billing dates (the dates answer's text).
            "tap Más información", "wait dos fechas de facturación", "back",
            "tap Cambiar campaña C06", "tap Avanzar a la siguiente campaña", "wait Estás en C06",
        ))
        assertTrue(shown.toString(), "Cambiar campaña C07" in shown)
    }
}
