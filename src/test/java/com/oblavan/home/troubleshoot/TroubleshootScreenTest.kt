package com.oblavan.home.troubleshoot

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Help: "Reportar un problema" lists the diagnostics for support, with the consultant's data. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TroubleshootScreenTest : AppSession() {
    @Test
    fun troubleshootListsTheDiagnostics() {
        val shown = run(homeSteps + listOf(
            "tap Ayuda", "tap Reportar un problema", "wait Código Consultora",
        ))
        val consultant = shown.dropWhile { it != "Consultora ID" }
        assertTrue(shown.toString(), consultant.take(6) == listOf("Consultora ID", "1045", "Código Consultora", "045123456", "Campaña", "202405"))
    }
}
