package biz.eltara.consultoras.yiro.ui.recharge

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Topping up the wallet: an amount (typed in cents) gives a PagoEfectivo code on the success screen, whose QR is saved to the gallery;
 * back with its "¿Cómo recargar?" sheet open closes the sheet and stays on the screen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletRechargeTest : AppSession() {
    @Test
    fun rechargeGivesAPayCode() {
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "tap Recargar",
            "wait Monto a recargar", "type  = 5000", "wait 300", "tap Recargar", "wait Código CIP",
            "wait 1000", "tap ¿Cómo recargar?", "wait Otras billeteras", "back", "wait 1000", "tap Guardar QR", "wait QR guardado"),
            walletIntent("045123456"))
        assertTrue(shown.toString(), "QR guardado" in shown && shown.any { it.matches(Regex("\\d{8}")) } && "Otras billeteras" !in shown)
    }
}
