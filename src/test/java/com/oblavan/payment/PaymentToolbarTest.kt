package com.oblavan.payment

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The payment toolbars' icon (no label; a finger at its centre, 28,32): on "Pago en línea" the arrow returns to the
 * home, on "Cuentas y pagos" the menu icon opens the drawer (its scrim, "Close navigation menu", shows only while open).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentToolbarTest : AppSession() {
    @Test
    fun arrowReturnsAndMenuOpensTheDrawer() {
        run(homeSteps + listOf("wait No volver a mostrar", "back", "tap Paga aquí", "wait Elige el método de pago",
            "touch 28 32", "wait Hola Ana, Estás en", "tap Menu #2", "wait Close navigation menu", "tap Cuentas y pagos",
            "wait Movimientos", "touch 28 32", "wait Close navigation menu"))
    }
}
