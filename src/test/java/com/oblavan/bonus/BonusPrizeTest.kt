package com.oblavan.bonus

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.util.DownloadUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * My incentives: the contest's reached level offers its prizes; choosing one from its detail, then
 * changing to another from the list, adds each to the order, and the list marks the latest one chosen.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BonusPrizeTest : AppSession() {
    @Test
    fun prizesOfTheReachedLevelAreChosenFromTheDetailAndFromTheList() {
        val login = listOf(
            "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
            "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
            "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
        )
        // "wait Elegido" holds once the prize chosen in its detail is in the order; then the other one is chosen in the list.
        val shown = run(login + listOf(
            "tap Ganancias y beneficios", "tap Bonos", "wait Elegir",
            "tap Neceser floral", "wait Opción 2", "tap Elegir", "wait Elegido",
            "tap BonusesChangeChoice", "wait Elegido",
        ))
        assertEquals(shown.toString(), listOf("Elegido", "Cambiar elección"),
            listOf(shown[shown.indexOf("Set de brochas") + 2], shown[shown.indexOf("Neceser floral") + 2]))
    }

    @Test
    fun contestFlyerIsDownloadedFromTheConditionsRow() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Where Chrome is installed, a file link goes to the download manager.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        run(homeSteps + listOf("tap Ganancias y beneficios", "tap Bonos", "wait Condiciones para ganarlo", "tap Volante", "wait 500"))
        val request = shadowOf(context.getSystemService(DownloadManager::class.java)).getRequest(DownloadUtils.downloadId)
        assertTrue(shadowOf(request).uri.toString().startsWith("https://shop.example/pe/incentivos/ruta24.pdf"))
    }
}
