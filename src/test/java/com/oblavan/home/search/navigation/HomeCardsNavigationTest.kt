package com.oblavan.home.search.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home's cards lead to their features: order tracking, the digital catalogue's "Ver más", the earnings card and the
 * incentives banner (its message from the app content).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h3000dp")
class HomeCardsNavigationTest : AppSession() {
    @Test
    fun trackingCatalogueAndIncentiveCardsOpenTheirScreens() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back",
            // Her last billed order (campaign 04) can be tracked.
            "tap trackOrderCta", "wait N˚ de pedido: 78123456", "tap Inicio", "wait 2000",
            "tap Ver más", "wait Pedidos recibidos",
            // The earnings card opens the discount scale, the incentives banner (with the app content's text) the bonuses.
            "tap Inicio", "wait 2000", "tap Incentivos S/", "wait Nivel 1", "back", "wait 2000",
            "wait Conoce tus incentivos", "tap Home Incentive", "wait Elige tu bonificación:",
        ))
        assertTrue(shown.toString(), "Elige tu bonificación:" in shown)
    }
}
