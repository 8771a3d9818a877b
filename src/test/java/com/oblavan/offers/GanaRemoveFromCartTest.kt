package com.oblavan.offers

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** "-" on a Gana+ offer just added takes it out of the order again; the other offer added stays. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GanaRemoveFromCartTest : AppSession() {
    @Test
    fun removingAGanaOfferTakesItOutOfTheOrder() {
        val shown = run(homeSteps + listOf(
            "wait No volver a mostrar", "back", "wait 1000", "tap Gana", "wait Perfume Floral Día 50 ml",
            "tap Agregar", "wait Agregaste con éxito", "tap Agregar", "wait 2000", "tap -", "wait 2000",
            "tap Pedido", "wait Te faltan S/ 95.50",
        ))
        // Only the lipstick (S/ 24.50) stays in the order, short of the S/ 120.00 minimum.
        assertTrue(shown.toString(), "Te faltan S/ 95.50 para llegar al monto mínimo" in shown)
    }
}
