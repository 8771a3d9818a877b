package com.oblavan.onboarding.splash

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.util.CountryUtils
import com.oblavan.core.di.CoreModule
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Launching with a session kept from an earlier run: the splash goes straight to the home (no login screen), whose
 * calls renew the expired access token with the stored credentials.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoredSessionTest : AppSession() {
    @Test
    fun storedSessionOpensTheHome() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // What an earlier login stored; its access and refresh tokens are no longer valid.
        val core = CoreModule()
        core.provideAccessTokenStorageContract(context).saveAccessToken("vencido")
        core.provideAccessTokenExpirationTimeStorageContract(context).saveAccessTokenExpirationTime("Mon, 01 Jan 2024 00:00:00 GMT")
        core.provideRefreshTokenStorageContract(context).saveRefreshToken("vencido")
        core.provideLoginCredsStorageContract(context).saveUsernameAndPassword("045123456", "Clave2024")
        val pe = CountryUtils.getSpecificCountryDataFromISO("PE")
        core.provideAppPreferencesStorageContract(context).saveCountryPreference(CountryDataPreferenceV2(pe.countryId, pe.isoCode, pe.countryDisplayName))

        val shown = run(listOf("wait Hola Ana, Estás en"))
        assertTrue(shown.toString(), "Hola Ana, Estás en C05" in shown && shown.none { it == "Ingresar" })
    }
}
