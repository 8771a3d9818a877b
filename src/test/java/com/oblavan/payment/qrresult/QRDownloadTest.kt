/*
 * Runs a scripted app session: the home steps, then the menu to online payment, the QR method, a
 * partial payment of 75.30, QR generation and "Descargar". It passes when the collected shown text
 * contains the snack bar's confirmation, and on failure the message prints everything shown.
 */
package com.oblavan.payment.qrresult

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Payments: "Descargar" on the QR result saves the QR and the app's snack bar says so. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRDownloadTest : AppSession() {
    @Test
    fun downloadedQrIsConfirmed() {
        val shown = run(homeSteps + listOf(
            "tap Menu", "wait 500", "tap Cuentas y pagos", "wait Pagar en línea", "tap Pagar en línea",
            "wait Código QR", "tap Código QR", "wait Ir a pagar", "tap Pago parcial", "wait Tu deuda actual es de",
            "type  = 75.30", "tap Ir a pagar", "wait Generar Código QR",
            "tap Generar Código QR", "wait Descargar", "tap Descargar", "wait Guardamos",
        ))
        assertTrue(shown.toString(), "Guardamos el código QR en tu galería" in shown)
    }
}
