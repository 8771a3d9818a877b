/*
 * Drives the app through AppSession's scripted steps, then inspects the activities Robolectric
 * recorded as started. Chrome is registered with the shadow package manager before the run, so the
 * app finds that package installed.
 */
package com.oblavan.onboarding.login

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** "Quiero ser consultora" on the login screen opens the registration page (Remote Config's onboarding URL) in a Chrome tab. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BecomeConsultantTest : AppSession() {
    @Test
    fun registrationPageOpensInAChromeTab() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })

        // Colombia's flag is chosen before tapping the link, and the final wait gives the launch
        // time to happen.
        run(listOf("wait Login Username", "tap Login Country Selection", "tap 🇨🇴", "tap Quiero ser consultora", "wait 1000"))

        // generateSequence keeps calling nextStartedActivity, which removes one recorded intent
        // per call, until it returns null. This collects every activity started during the run.
        val opened = generateSequence { shadowOf(application).nextStartedActivity }.toList()
            .filter { it.action == Intent.ACTION_VIEW && it.`package` == "com.android.chrome" }.map { it.dataString }
        // Only the prefix is checked, so any query the app appends to the URL is accepted.
        assertTrue(opened.toString(), opened.any { it.orEmpty().startsWith("https://www.shop.example/registro") })
    }
}
