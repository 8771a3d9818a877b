package com.oblavan.order.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Sonia (PE, zone 0715) reserves an order past her minimum: the reservation pop-up names her zone manager (seed.json). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReservationZoneManagerTest : AppSession() {
    @Test
    fun reservingNamesTheZoneManager() {
        val shown = run(homeSteps.map { it.replace("045123456", "045765432").replace("Ana", "Sonia") } + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait S/ 179.80", "tap Reservar", "wait ¡Pedido reservado!",
        ))
        assertTrue(shown.toString(), "Tu pedido quedó reservado. Te contactará Patricia Salazar." in shown)
    }
}
