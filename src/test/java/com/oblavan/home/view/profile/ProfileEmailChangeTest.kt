package com.oblavan.home.view.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** My profile: a new e-mail from its edit screen leads to the screen that asks to confirm it, where it can be sent again. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileEmailChangeTest : AppSession() {
    @Test
    fun newEmailIsSentAndCanBeSentAgain() {
        val shown = run(homeSteps + listOf(
            "tap Ver mi perfil", "wait ¿Cómo te llamamos?", "tap Correo  Cambiar", "wait Tu correo actual es:",
            "type Correo TextField-> = ana.nueva@example.com", "tap Correo AcceptPolicyCheckBox->", "tap Guardar cambios",
            "wait Reenviar correo", "tap Reenviar correo", "wait 2000",
        ))
        assertTrue(shown.toString(), "Revisa el correo que te hemos enviado a  ana.nueva@example.com" in shown)
    }
}
