package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's home after logging in with the wallet password: her card (its id read back with the AES key agreed
 * at gettoken), her debt in the app and her last movements; offline, that her debt could not be loaded; her physical
 * card's number, expiry and CVV after the code.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h1400dp")
class WalletDashboardTest : AppSession() {
    @Test
    fun loggedInUserSeesCardDebtAndMovements() {
        // The password field has no label of its own: "type  = ..." fills the only text field.
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Envío a Rosa",
            "wait 4551********1045", "wait S/380.40"), walletIntent("045123456"))
        assertTrue(shown.toString(), "4551********1045" in shown && "S/380.40" in shown && "S/ -25.00" in shown)
    }

    @Test
    fun offlineDebtIsNotLoaded() {
        // Back from the top-up's amount screen the home loads her debt again, with no network.
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "offline",
            "tap Recargar", "wait Monto a recargar", "back", "wait Ocurrió un error"), walletIntent("045123456"))
        assertTrue(shown.toString(), "No pudimos cargar tu deuda" in shown)
    }

    @Test
    fun physicalCardRevealedAfterCode() {
        val shown = run(listOf("wait Hola, Rosa", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "tap Ver número #2",
            "wait Ingresa el código", "code", "wait 300", "tap Verificar", "wait CVV"), walletIntent("045777777"))
        assertTrue(shown.toString(), "4551 0274 0009 1077 " in shown && "11/28" in shown && "264" in shown)
    }
}
