package com.oblavan.onboarding.login

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Quick login: the legacy app shares its session (user, password and country, encrypted with the keys of
 * Remote Config's migration_config) through its MigrationData provider; the login screen offers it and logs in.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuickLoginTest : AppSession() {
    @Test
    fun legacySessionLogsInFromTheLoginScreen() {
        val shown = run(listOf("legacy PE 045123456 = Clave2024", "restart", "wait Ingresar con", "tap Ingresar con",
            "wait Ir a la app", "tap Ir a la app", "wait Hola Ana, Estás en"))
        assertTrue(shown.toString(), "Hola Ana, Estás en C05" in shown)
    }
}
