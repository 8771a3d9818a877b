package com.oblavan.capabilities.appupdate

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.util.VersionUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Remote Config announces an optional update at launch (its fetch at start): the update screen
 * shows, and "Lo haré después" goes on to the login. A forced one can't be put off with back.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest : AppSession() {
    @Test
    fun optionalUpdateShowsAndCanBePutOff() {
        System.setProperty("backend.appUpdate", "true")
        try {
            val shown = run(listOf("wait Mejoramos la aplicación", "tap Lo haré después", "wait Login Username"))
            assertTrue(shown.toString(), "Ingresar" in shown && "Actualizar aplicación" !in shown)
        } finally {
            System.clearProperty("backend.appUpdate")
            VersionUtils.setValuesForUpdate(false, false)
        }
    }

    /** A forced update can't be put off with back: back closes the app, as "Cerrar aplicación" does, and no login follows. */
    @Test
    fun backOnTheForcedUpdateDoesNotGoOnToTheLogin() {
        System.setProperty("backend.appUpgrade", "true")
        try {
            val shown = run(listOf("wait Debes actualizar la versión de la aplicación", "back", "wait 1000"))
            assertTrue(shown.toString(), "Debes actualizar la versión de la aplicación" in shown && "Ingresar" !in shown)
        } finally {
            System.clearProperty("backend.appUpgrade")
            VersionUtils.setValuesForUpdate(false, false)
        }
    }
}
