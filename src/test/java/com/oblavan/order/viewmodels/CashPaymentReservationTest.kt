package com.oblavan.order.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * A consultant who pays cash (Rosa, DO, order of RD$ 2,541.70) reserves: her zone manager (Carmen Núñez) will
 * contact her, and the cash-payment result shows her order
 * less the 5% cash discount plus her pending RD$ 3,200.00, to be paid by her country's last billing day (25 May).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashPaymentReservationTest : AppSession() {
    @Test
    fun reservingShowsTheCashPayment() {
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "tap Pedido", "wait Reservar", "tap Reservar", "wait Reserva exitosa",
        ))
        assertTrue(shown.toString(), "RD$ 127.09" in shown)
        assertTrue(shown.toString(), "RD$ 5,614.61" in shown)
        assertTrue(shown.toString(), " 25 May" in shown)
        assertTrue(shown.toString(), "Tu pedido quedó reservado. Te contactará Carmen Núñez." in shown)
    }
}
