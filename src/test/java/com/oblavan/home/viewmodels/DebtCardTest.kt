package com.oblavan.home.viewmodels

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The home debt card shows the debt in soles and offers "Paga aquí" to a consultant who pays online, and it opens the payment methods; back returns to the home. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebtCardTest : AppSession() {
    @Test
    fun debtCardOpensThePayment() {
        val shown = run(homeSteps + listOf(
            // The campaign's pop-up comes first; back closes it.
            "wait No volver a mostrar", "back",
            "wait Tu deuda S/ 380.40", "tap Paga aquí", "wait Elige el método de pago", "back", "wait Tu deuda S/ 380.40",
        ))
        assertFalse(shown.toString(), "Elige el método de pago" in shown)
    }
}
