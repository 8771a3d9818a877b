/*
 * Drives the profile's cellphone change through run, which takes homeSteps plus scripted "tap",
 * "wait" and "type" steps and returns the texts it collected. The test then checks two texts: the
 * SMS prompt naming the new number, and the message that rejects a wrong code.
 */
package com.oblavan.home.view.profile

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** My profile: a new cellphone from its edit screen gets an SMS code, and the code screen checks it. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhoneChangeTest : AppSession() {
    @Test
    fun newCellphoneAsksForItsSmsCode() {
        val shown = run(homeSteps + listOf(
            "tap Ver mi perfil", "wait ¿Cómo te llamamos?", "tap Celular  Cambiar", "wait Tu número actual es:",
            "type Celular TextField-> = 912000111", "tap Celular AcceptPolicyCheckBox->", "tap Guardar cambios",
            "wait Validar", "type  = 000000", "wait El código ingresado es incorrecto.",
        ))
        // Passing shown.toString() as the message prints every collected text if either expected
        // string is missing.
        assertTrue(shown.toString(), listOf("Ingresa el código de verificación enviado por SMS al  912000111.",
            "El código ingresado es incorrecto.").all { it in shown })
    }
}
