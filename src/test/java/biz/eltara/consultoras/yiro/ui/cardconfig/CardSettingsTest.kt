package biz.eltara.consultoras.yiro.ui.cardconfig

import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Her card from the drawer: requesting the physical card tells her it is on its way and returns to the home, and the
 * card's settings show the temporary lock's state under its switch.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardSettingsTest : AppSession() {
    @Test
    fun requestedCardThenLockState() {
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "tap Solicitar tarjeta",
            "wait Pide tu tarjeta en tres pasos", "tap Solicitar tarjeta", "wait ¡Listo! Te enviaremos tu tarjeta", "wait Ver todos",
            "tap Configurar tarjeta", "wait Bloqueo temporal"), walletIntent("045123456"))
        assertTrue(shown.toString(), "Desactivado" in shown)
    }
}
