package com.oblavan.category

import android.app.DownloadManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.util.DownloadUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Magazines: the campaign's magazine is downloaded as the download that the completion receiver opens. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagazineDownloadTest : AppSession() {
    @Test
    fun magazineIsDownloaded() {
        run(homeSteps + listOf(
            "tap Revista", "wait Campaña C05", "tap Descarga tu revista", "wait 500",
        ))
        val downloads = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(DownloadManager::class.java)
        val request = shadowOf(downloads).getRequest(DownloadUtils.downloadId)
        assertEquals("https://catalogo.shop.example/pe/045123456/202405", shadowOf(request).uri.toString())
    }
}
