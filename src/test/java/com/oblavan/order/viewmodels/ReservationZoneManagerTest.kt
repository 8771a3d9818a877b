package com.oblavan.order.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Sonia (PE, zone 0715) reserves her order: the reservation pop-up names her zone manager (seed.json) and tells the outcome. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReservationZoneManagerTest : AppSession() {
    private val soniaSteps = homeSteps.map { it.replace("045123456", "045765432").replace("Ana", "Sonia") }

    @Test
    fun reservingNamesTheZoneManager() {
        val shown = run(soniaSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait S/ 179.80", "tap Reservar", "wait ¡Pedido reservado!",
        ))
        assertTrue(shown.toString(), "Tu pedido quedó reservado. Te contactará Patricia Salazar." in shown)
    }

    /** Below her minimum the pop-up says "No se pudo reservar"; an add by code with it open (still below) leaves it so. */
    @Test
    fun anAddByCodeKeepsTheRefusal() {
        val shown = run(soniaSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30112",
            "wait Agregar al carrito", "tap Agregar al carrito", "wait S/ 24.50",
            "tap Reservar", "wait No se pudo reservar", "back",
            "type Ingresa el código del producto = 30045", "wait Agregar al carrito", "tap Agregar al carrito",
            "wait S/ 114.40",
        ))
        assertTrue(shown.toString(), "No se pudo reservar" in shown && "¡Pedido reservado!" !in shown)
    }
}
