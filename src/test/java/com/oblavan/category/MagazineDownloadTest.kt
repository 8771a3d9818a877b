package com.oblavan.category

import android.app.DownloadManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Magazines: each of the campaign's magazines is downloaded as its own PDF, the download that the completion receiver opens. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagazineDownloadTest : AppSession() {
    @Test
    fun eachMagazineIsDownloadedAsItsOwnPdf() {
        // The selector's arrow ("C05 ›") is the second "C05" (the first is the title "Campaña C05").
        run(homeSteps + listOf(
            "tap Revista", "wait Campaña C05", "tap Descarga tu revista", "wait 500",
            "tap C05 #2", "wait 1500", "tap Descarga tu revista", "wait 500",
        ))
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(DownloadManager::class.java))
        val paths = (0 until downloads.requestCount).map { shadowOf(downloads.getRequest(it.toLong())).uri.path }
        assertEquals(listOf("/revistas/202405-brand1.pdf", "/revistas/202405-brand2.pdf"), paths)
    }
}
