package com.oblavan.baseline

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import biz.eltara.consultoras.yiro.ui.walletIntent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start follows the activities the app starts: "Ir a pagar" opens the Niubiz card form (Views) on top, and
 * backing out of it hands its result back to the payment; "Billetera" opens the wallet through Yiro.start's chain, where a
 * tap on the disabled "Ingresar" does nothing. A link
 * tapped outside the app resolves to it by the manifest's filter and opens its screen after the login (also when
 * tapped while the login shows), or at once while she is logged in (`link`), where back returns her to the screen she
 * was on. The card's activation reads the code held to the camera (`scan`): a wrong one is refused, her card's
 * activates it. A control with no label is touched where it is (`touch`). Back from Chrome returns to the screen that
 * opened it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppSession() {
    @Test
    fun cardFormRunsOnTopAndHandsItsResultBack() {
        val shown = run(homeSteps + listOf("tap Paga aquí", "tap Tarjeta de crédito o débito", "tap Pago total",
            "tap Ir a pagar", "wait Pagar S/ 393.71", "back", "wait Pago rechazado"))
        assertTrue(shown.toString(), "El pago no se pudo realizar, intenta en unos minutos o intenta con otro tarjeta" in shown)
    }

    @Test
    fun walletOpensFromBilletera() {
        // "Ingresar" is disabled until a password is typed: a tap on it does nothing.
        val shown = run(homeSteps + listOf("tap Menu", "tap Cuentas y pagos", "tap Billetera", "wait Hola, Ana", "tap Ingresar", "wait 3000"))
        assertTrue(shown.toString(), "Ingresa tu contraseña" in shown && "Ocurrió un error" !in shown)
    }

    @Test
    fun linkFromOutsideOpensItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/MisIncentivos")).addCategory(Intent.CATEGORY_BROWSABLE)
        val shown = run(homeSteps.take(8) + "wait Condiciones para ganarlo", link)
        assertTrue(shown.toString(), "Volante" in shown)
    }

    @Test
    fun linkWhileLoggedInOpensItsScreen() {
        // From her clients list: the running activity gets the link (singleTop), so one back returns her there.
        val shown = run(homeSteps + listOf("tap Menu #2", "wait 500", "tap Clientes", "wait Carla Vega",
            "link https://shop.example/MisIncentivos", "wait Condiciones para ganarlo", "back", "wait Tienes 2 clientes"))
        assertTrue(shown.toString(), "Carla Vega" in shown)
    }

    @Test
    fun linkOnTheLoginIsFollowedAfterIt() {
        val shown = run(homeSteps.take(4) + "link https://shop.example/MiPerfil" + homeSteps.subList(4, 8) + "wait Código : 045123456")
        assertTrue(shown.toString(), "Ana María Quispe Rojas" in shown)
    }

    @Test
    fun cardActivatedByScanningItsCode() {
        // The stand-in ships her card CRD-5001, the text of its QR code.
        val shown = run(listOf("wait Hola, Ana", "type  = 482915", "wait 300", "tap Ingresar", "wait Ver todos", "tap Solicitar tarjeta",
            "wait Pide tu tarjeta en tres pasos", "tap Solicitar tarjeta", "wait ¡Listo! Te enviaremos tu tarjeta", "wait Ver todos",
            "tap Configurar tarjeta", "wait Activar tarjeta", "tap Activar tarjeta #3", "wait Activa tu tarjeta", "tap Activar tarjeta #1",
            "wait 1000", "scan CRD-9999", "wait No pudimos conectar con el servicio", "wait Ingresa los datos de tu tarjeta",
            "tap Activar tarjeta #1", "wait 1000", "scan CRD-5001", "wait ¡Tarjeta activada!", "tap Volver al inicio", "wait Ver todos",
            "tap Configurar tarjeta", "wait Bloqueo temporal", "wait 4551*"), walletIntent("045123456"))
        assertTrue(shown.toString(), "Activar tarjeta" !in shown && "4551********1045" !in shown)
    }

    @Test
    fun searchIconWithoutLabelIsTouched() {
        // The clients list's search icon, printed as "unlabeled: 48,162 ..." on this screen.
        val shown = run(homeSteps + listOf("tap Menu #2", "wait 500", "tap Clientes", "wait Carla Vega", "touch 48 162", "type  = Carl",
            "wait Tienes 1 clientes"))
        assertTrue(shown.toString(), "Carla Vega" in shown && "Rosa Díaz" !in shown)
    }

    @Test
    fun backFromChromeReturnsToTheMagazine() {
        // The magazine's cover (no label, at 160,273) opens in Chrome.
        val shown = run(homeSteps + listOf("wait No volver a mostrar", "back", "tap Revista", "wait Descarga tu revista", "touch 160 273",
            "wait 3000", "back", "wait 2000"))
        assertTrue(shown.toString(), "Descarga tu revista" in shown)
    }
}
