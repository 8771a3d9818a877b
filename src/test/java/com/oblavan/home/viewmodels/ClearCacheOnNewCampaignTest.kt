package com.oblavan.home.viewmodels

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.idleUntil
import com.oblavan.baseline.AppSession
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The home clears the app's cache when it loads a campaign other than the one saved (here: the first login's). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClearCacheOnNewCampaignTest : AppSession() {
    @Test
    fun homeClearsTheCacheOfAnEarlierCampaign() {
        val cacheDir = ApplicationProvider.getApplicationContext<Context>().cacheDir
        val stale = File(cacheDir, "somos_cache_file/campaign-202404.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        assertTrue(stale.exists())
        run(homeSteps)
        // The home clears it on a background thread once her campaign has loaded.
        idleUntil { !File(cacheDir, "somos_cache_file").exists() }
        assertFalse(File(cacheDir, "somos_cache_file").exists())
    }
}
