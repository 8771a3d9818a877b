package com.oblavan.materials

import android.app.DownloadManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Shareable materials: the list shows the campaign's posts, a post opens with its share and download
 * actions (its image is downloaded), and choosing a brand leaves that brand's posts.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialsTest : AppSession() {
    @Test
    fun materialsAreListedOpenedAndFilteredByBrand() {
        val shown = run(homeSteps + listOf(
            "tap Herramientas", "tap Materiales para redes", "wait Tutorial de maquillaje",
            "tap Nueva fragancia", "wait Compartir en redes", "tap Descargar", "wait 500", "back", "wait Tutorial de maquillaje",
            "tap Lbel", "wait 2000",
        ))
        assertTrue(shown.toString(), "Nueva fragancia" in shown && "Tutorial de maquillaje" !in shown && "Labiales de temporada" !in shown)
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(DownloadManager::class.java))
        val downloaded = (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        // The post's image, at the URL the stand-in gave it (on itself).
        assertTrue(downloaded.toString(), downloaded.single().matches(Regex("http://127\\.0\\.0\\.1:\\d+/posts/7001\\.jpg")))
    }
}
