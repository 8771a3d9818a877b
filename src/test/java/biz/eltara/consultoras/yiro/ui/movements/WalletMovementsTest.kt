package biz.eltara.consultoras.yiro.ui.movements

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The movement history ("Ver todos" on the wallet's home) lists this month's movements of her card. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough for her last movements on the wallet's home, which "Ver todos" needs.
@Config(qualifiers = "w320dp-h1400dp")
class WalletMovementsTest : AppSession() {
    @Test
    fun historyListsThisMonthsMovements() {
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Envío a Rosa", "tap Ver todos", "wait Mes", "wait Envío a Rosa"),
            walletIntent("045123456"))
        assertTrue(shown.toString(), "Envío a Rosa" in shown && "S/ -25.00" in shown && "Últimos movimientos" !in shown)
    }
}
