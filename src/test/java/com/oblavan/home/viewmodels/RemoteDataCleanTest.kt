package com.oblavan.home.viewmodels

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.idleUntil
import com.oblavan.baseline.AppSession
import com.oblavan.core.interactions.appPreferences.UserDataPreference
import com.oblavan.core.interactions.appPreferences.UserPreferencesStorageContractImpl
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The data clean the stand-in publishes in Remote Config (app_clear_data) clears the app's cache on the home's load. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoteDataCleanTest : AppSession() {
    @Test
    fun publishedDataCleanClearsTheCache() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The campaign the home loads is the one saved, so the campaign change clears nothing.
        UserPreferencesStorageContractImpl(context).saveUserDataPreference(UserDataPreference(202405))
        File(context.cacheDir, "somos_cache_file/banners.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        run(homeSteps)
        // The home clears it on a background thread once her data has loaded.
        idleUntil { !File(context.cacheDir, "somos_cache_file").exists() }
        assertFalse(File(context.cacheDir, "somos_cache_file").exists())
    }
}
