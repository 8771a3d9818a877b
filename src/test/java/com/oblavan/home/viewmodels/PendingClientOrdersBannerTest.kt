package com.oblavan.home.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With clients' orders waiting for approval, the home's notification card says how many once the campaign's
 * reminder alert is closed, and "Revisar pedidos" opens the order, which leads to their list.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class PendingClientOrdersBannerTest : AppSession() {
    @Test
    fun pendingOrdersBannerOpensTheOrder() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back",
            "tap Notification banner close icon", "wait 1000",
            // Back on the home, it loads again.
            "tap Ver más", "wait Pedidos recibidos", "tap Inicio",
            "wait Tienes 2 pedidos de tus clientes por aprobar", "tap Revisar pedidos", "wait Ingresa tu pedido C05",
            // The order offers her clients' orders.
            "tap Ver pedidos por aprobar", "wait Atiende tus pedidos",
        ))
        assertTrue(shown.toString(), "Rosa Díaz" in shown)
    }
}
