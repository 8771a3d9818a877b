package com.oblavan.order.navigation

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A client's pending order approved from the checkout's sheet: back leaves the list, and her order shows the
 * approved perfume (S/ 89.90) without being opened anew.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class PendingOrderApprovalTest : AppSession() {
    @Test
    fun theApprovedOrderShowsInHerOrderOnReturn() {
        val shown = run(homeSteps + listOf(
            "tap Pedido", "wait Tienes 2 Pedidos Digitales", "tap Ver pedidos por aprobar", "wait Atiende tus pedidos",
            "toggle Perfume Floral Día 50 ml", "tap Aprobar", "wait Crema Hidratante Rostro 50 g",
            "back", "wait Ingresa el código del producto", "wait S/ 89.90",
        ))
        assertFalse(shown.toString(), "Atiende tus pedidos" in shown)
    }
}
