package biz.eltara.consultoras.yiro.ui.collect

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Collecting from a client by pay link: the success screen shows the link from its host on, its how-to sheet the
 * link's steps, "Compartir" offers the link to other apps, and cancelling the charge from the clients' list asks to remove it, then shows it cancelled.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectPayLinkTest : AppSession() {
    @Test
    fun payLinkSharedThenCancelled() {
        val shown = run(listOf("contact Carla Mendoza = 944555666", "wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar",
            "wait Ver todos", "tap Cobrar", "wait Buscar cliente", "type Buscar cliente = Car", "tap Carla Mendoza", "wait 500",
            "type S/ = 6400", "wait 500", "tap Enlace de pago", "wait yiro.wallet.example/w...",
            "tap ¿Cómo pagar en efectivo?", "wait Comparte el enlace con tu cliente.", "tap Aceptar", "wait 1000", "tap Compartir", "wait 500",
            "back", "tap Volver al inicio", "wait Ver todos", "tap Cobra a tus clientes", "wait Carla Mendoza", "tap icon more #1",
            "tap icon delete collect #1", "wait Eliminar deuda"), walletIntent("045123456"))
        val application = ApplicationProvider.getApplicationContext<Application>()
        val shared = generateSequence { shadowOf(application).nextStartedActivity }.toList()
            .mapNotNull { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) }
        assertTrue(shared.toString(), shared.any { it.matches(Regex("https://yiro\\.wallet\\.example/wallet/pay/[\\w-]+")) })
        assertTrue(shown.toString(), shown.any { "eliminar este cobro" in it && "anulado" in it })
    }
}
