package com.oblavan.order.usecase

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new consultant's gifts (Rosa, DO, program PRG03): her order leads to her program's gifts, and the
 * one she picks goes into her order, which then no longer asks her to pick one; its "Cambia o elige tu
 * favorito" lists the gifts, and the other one chosen there takes its place, in her order as she comes back,
 * its line showing the kit's message. Right after her reservation the program's pop-up opens, and the gift she
 * picks there goes into her order.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her order lines below the checkout's notices.
@Config(qualifiers = "w320dp-h1400dp")
class LoyaltyGiftTest : AppSession() {
    @Test
    fun thePickedGiftGoesIntoTheOrderAndIsChangedFromIt() {
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "tap Pedido", "tap Regalo del Programa de Inicio", "wait Cosmetiquera Programa Nuevas",
            // Back in her order later, it holds the gift.
            "tap Elegir", "tap Close Icon", "tap Inicio", "wait Hola Rosa, Estás en", "tap Pedido",
            "wait Bolso Programa Nuevas",
            // Changed from its link: back on her order, it holds the other one.
            "tap Cambia o elige tu favorito", "tap BonusesChangeChoice", "wait ¡Listo! Agregaste con éxito a tu pedido",
            "back", "wait Cosmetiquera Programa Nuevas",
        ))
        assertFalse(shown.toString(), "Regalo del Programa de Inicio" in shown || "Bolso Programa Nuevas" in shown)
        // Her gift's line shows the kit's message (pdnKitBoldInfoMsg, pdnKitInfoMsg) under its link.
        assertTrue(shown.toString(), "Kit de nueva consultora Tu primer pedido incluye el kit de inicio." in shown)
    }

    @Test
    fun theGiftPickedRightAfterTheReservationGoesIntoTheOrder() {
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "tap Pedido", "wait Reservar", "tap Reservar", "tap Continuar con mi pedido",
            "wait Elige tu regalo del", "tap Elegir",
            // Her order's notice opens the gifts again: the first one, in her order, is marked.
            "tap Regalo del Programa de Inicio", "wait Elegido",
        ))
        assertTrue(shown.toString(), "Bolso Programa Nuevas" to "Elegido" in shown.zipWithNext())
    }
}
