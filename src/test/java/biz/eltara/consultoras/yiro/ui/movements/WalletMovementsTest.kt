package biz.eltara.consultoras.yiro.ui.movements

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The movement history ("Ver todos" on the wallet's home) lists this month's movements of her card. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletMovementsTest : AppSession() {
    @Test
    fun historyListsThisMonthsMovements() {
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "tap Ver todos", "wait Mes", "wait 2000"),
            walletIntent("045123456"))
        assertTrue(shown.toString(), "Envío a Rosa" in shown && "S/ -25.00" in shown && "Últimos movimientos" !in shown)
    }
}
