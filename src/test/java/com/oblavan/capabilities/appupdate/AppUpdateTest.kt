package com.oblavan.capabilities.appupdate

import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.remoteConfig
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.util.VersionUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Remote Config announces an optional update while the app is open (on the login screen): the update
 * screen shows, and "Lo haré después" goes on to the login.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUpdateTest : AppSession() {
    @Test
    fun optionalUpdateShowsAndCanBePutOff() {
        // A later fetch of Remote Config (the one at start has no update) carries app_update = true.
        Handler(Looper.getMainLooper()).postDelayed({
            System.setProperty("backend.appUpdate", "true")
            remoteConfig(ApplicationProvider.getApplicationContext())
        }, 3000)
        try {
            val shown = run(listOf("wait Login Username", "wait Mejoramos la aplicación", "tap Lo haré después", "wait Login Username"))
            assertTrue(shown.toString(), "Ingresar" in shown && "Actualizar aplicación" !in shown)
        } finally {
            System.clearProperty("backend.appUpdate")
            VersionUtils.setValuesForUpdate(false, false)
        }
    }
}
