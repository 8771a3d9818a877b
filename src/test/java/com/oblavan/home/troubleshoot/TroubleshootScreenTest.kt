/*
 * Drives the app's UI with text steps from login through Help to the problem-report screen. It
 * then checks that the consultant block among the shown texts reads as label-value pairs in a
 * fixed order.
 */
package com.oblavan.home.troubleshoot

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Help: "Reportar un problema" lists the diagnostics for support, with the consultant's data (Rosa, DO, region 3). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TroubleshootScreenTest : AppSession() {
    @Test
    fun troubleshootListsTheDiagnostics() {
        val shown = run(listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇩🇴",
            "type Login Username = 40212345678", "wait 300", "type Login Password = Caribe2024", "wait 300",
            "tap Ingresar", "wait Hola Rosa, Estás en", "wait 3000", "tap Omitir",
            "tap Ayuda", "tap Reportar un problema", "wait Código Consultora",
        ))
        // Everything before the first "Consultora ID" is dropped. If that label never appears, the
        // list is empty, the comparison fails, and the full shown list becomes the failure
        // message.
        val consultant = shown.dropWhile { it != "Consultora ID" }
        assertTrue(shown.toString(), consultant.take(10) == listOf("Consultora ID", "3120", "Código Consultora", "40212345678",
            "Campaña", "202405", "País", "DO", "Región", "3"))
    }
}
