package com.oblavan.order.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The checkout asks for the suggested cart when it opens and shows its first product she has not ordered (30200). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for the suggested cart below the billing date choice.
@Config(qualifiers = "w320dp-h1400dp")
class CheckoutSuggestedCartTest : AppSession() {
    @Test
    fun theCheckoutShowsTheSuggestedCart() {
        val shown = run(homeSteps + listOf("tap Pedido", "wait Ingresa el código del producto", "wait Completa tu pedido"))
        assertTrue(shown.toString(), "Crema Hidratante Rostro 50 g" in shown)
    }

    /** Her close on the unique-opportunity notice (the row's second card, after the pending orders' once she closes their dialog) hides it. */
    @Test
    @Config(qualifiers = "w800dp-h1400dp")
    fun closingTheUniqueOpportunityNoticeHidesIt() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Tienes 2 Pedidos Digitales", "back", "wait ¡Oportunidad Única!", "touch 527 300", "wait 1000",
        ))
        assertFalse(shown.toString(), "¡Oportunidad Única!" in shown)
    }
}
