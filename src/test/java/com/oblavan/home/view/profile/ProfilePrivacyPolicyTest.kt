/*
 * Registers Chrome as an installed package, runs the profile steps up to the privacy policy link,
 * then drains the activities the app started. It expects exactly one view intent for Chrome,
 * carrying the country's policy address.
 */
package com.oblavan.home.view.profile

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** My profile: the privacy policy link of a sheet opens her country's policy in a custom tab (chrome_custom_tab_route). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePrivacyPolicyTest : AppSession() {
    @Test
    fun privacyPolicyOpensTheCountrysPolicy() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Custom tabs are used where Chrome is installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
        run(homeSteps + listOf(
            "tap Ver mi perfil", "wait ¿Cómo te llamamos?", "tap Cambiar", "wait Guardar cambios",
            "tap Política de privacidad", "wait 1000",
        ))
        // generateSequence stops at the first null, so this reads the queue of started activities
        // in order. It keeps only ACTION_VIEW intents addressed to the Chrome package and turns
        // each into its data URI string.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW && it.`package` == "com.android.chrome" }.map { it.data.toString() }.toList()
        // Comparing the whole list makes a missing launch or a second one fail as well.
        assertEquals(listOf("https://cdn.example/AppConsultora/PE/PoliticaPrivacidadApp.pdf?source=native_webview"), opened)
    }
}
