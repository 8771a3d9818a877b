/*
 * Runs scripted UI steps through AppSession's run, which returns the text shown, and checks that
 * text for the expected messages. Each script picks Peru by its flag, types the user code and a
 * password with short pauses, then taps Ingresar and waits for a given text before asserting on
 * it.
 */
package com.oblavan.onboarding.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Logging in: from the splash, the login screen with the consultant's country, code and password opens her home; a
 * wrong password shows the app's error; the fifth blocks the account, whose dialog leads to resetting the password.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest : AppSession() {
    @Test
    fun loginOpensTheConsultantsHome() {
        // The script waits only for the greeting's opening words, while the assertion also
        // requires the campaign C05.
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en",
        ))
        // shown.toString() is the failure message, so a failing run prints everything that was
        // displayed.
        assertTrue(shown.toString(), "Hola Ana, Estás en C05" in shown)
    }

    @Test
    fun wrongPasswordShowsTheAppsError() {
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Mala2024", "wait 300",
            "tap Ingresar", "wait Te quedan 4 intentos",
        ))
        assertTrue(shown.toString(), "El usuario o la contraseña son incorrectos. Te quedan 4 intentos." in shown)
    }

    @Test
    fun blockedAccountLeadsToThePasswordReset() {
        // One script makes five wrong attempts. The remaining count goes 4, 3, 2, 1, the fifth tap
        // shows the blocked-account dialog, and its Entendido opens the reset screen.
        val shown = run(listOf(
            "wait Login Username",
            "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300",
            "type Login Password = Mala2024", "wait 300",
            "tap Ingresar", "wait Te quedan 4 intentos", "tap Ingresar", "wait Te quedan 3 intentos",
            "tap Ingresar", "wait Te quedan 2 intentos", "tap Ingresar", "wait Te quedan 1 intentos",
            "tap Ingresar", "wait Cuenta bloqueada", "tap Entendido", "wait Restablecer contraseña",
        ))
        // The reset screen's heading must appear together with Perú, the country picked at the
        // start.
        assertTrue(shown.toString(), "Te ayudaremos a recuperar tu acceso" in shown && "Perú" in shown)
    }
}
