/*
 * Logs a consultant in against the test backend, builds the main view model for her, and passes
 * the "eltara_responde" entry of Remote Config's "section_featured" drawer section to
 * handleNavigationClick with a PE country. The click's outcome goes back through
 * viewModel::handleIntent and is read as a single OpenExternalLink nav effect, whose URL query is
 * then checked.
 */
package com.oblavan.baseline.ui.navigation.view

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import com.oblavan.baseline.ui.main.viewmodels.mainViewModel
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A partner service of the drawer's default configuration ("Destacados" > "Eltara responde") opens its
 * page for the consultant's country with her name, country, code, e-mail and phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerServiceLinkTest : BackendTest() {
    @Test
    fun eltaraRespondeOpensWithTheConsultantsData() = runBlocking {
        val consultora = logIn()
        val viewModel = mainViewModel(context, retrofit, consultora)

        val featured = remoteConfig(context).remoteConfigState.value.navigationData?.navigationDrawer
            ?.first { it.id == "section_featured" }!!
        val item = featured.subMenuList!!.first { it.id == "eltara_responde" }
        handleNavigationClick(item, CountryDataPreferenceV2(isoCode = "PE"), viewModel.analyticsWrapper,
            featured.analyticsId.orEmpty(), item.analyticsId.orEmpty(), context, viewModel::handleIntent)
        // Idling the main looper runs work posted there first; tryReceive does not wait, so
        // without this the effect may not be queued yet.
        shadowOf(Looper.getMainLooper()).idle()
        // getOrNull is null when nothing was queued, and the cast then throws.
        val url = (viewModel.navEffects.tryReceive().getOrNull() as MainNavEffect.OpenExternalLink).url
        assertTrue(url, url.startsWith("https://responde.shop.example/pe?NOMB=${consultora.consultantName}&PAIS=PE&CODI=045123456&"))
        // The isNotEmpty check keeps an empty e-mail from passing as a bare "CORR=&".
        assertTrue(url, url.contains("CORR=${consultora.email}&") && consultora.email!!.isNotEmpty())
    }
}
