package com.oblavan.order.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A reserved order's button reads "Modificar"; it undoes the reservation, and the order can be reserved again. Ana is
 * not a new consultant: her reservation opens no starter-gift pop-up.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class UndoReservationTest : AppSession() {
    @Test
    fun modificarUndoesTheReservation() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Ingresa el código del producto",
            "tap Ingresa el código del producto", "type Ingresa el código del producto = 30045",
            "wait Agregar al carrito", "tap Increase product count", "tap Agregar al carrito",
            "wait S/ 179.80", "tap Reservar", "wait Continuar con mi pedido", "tap Continuar con mi pedido",
            "tap Modificar", "wait ¡Ahora puedes modificar tu pedido!", "wait Reservar",
        ))
        assertFalse(shown.toString(), "Modificar" in shown)
        assertFalse(shown.toString(), shown.any { it.startsWith("¡Elige tu regalo del") })
    }
}
