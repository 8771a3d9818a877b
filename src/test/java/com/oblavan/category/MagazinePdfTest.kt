/*
 * Loads the catalogue screen data through the real repository, data source and Retrofit chain, and
 * waits until the magazine list fills. It then opens the magazine of campaign 202405 and expects
 * an OpenExternalLink effect carrying that PDF's full URL on the test backend. Remote Config comes
 * from the shared remoteConfig helper, and the view model gets freshly provided CoreModule
 * contracts.
 */
package com.oblavan.category

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.remoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.performance.PerformanceModule
import com.oblavan.capabilities.util.stringrepo.ResourcesStringRepository
import com.oblavan.capabilities.util.usecases.DeviceDetailsUseCaseImpl
import com.oblavan.category.data.network.CatalogApiService
import com.oblavan.category.data.network.CatalogRemoteDataSource
import com.oblavan.category.data.repository.remote.CatalogRemoteDataRepository
import com.oblavan.category.di.CatalogModule
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect
import com.oblavan.category.viewmodels.CatalogViewModel
import com.oblavan.core.di.CoreModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Magazines: the campaign's magazine opens its PDF (UrlCatalogo) as an external link, the custom tab route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagazinePdfTest : BackendTest() {
    @Test
    fun magazineOpensItsPdf() = runBlocking {
        FirebaseApp.initializeApp(context)
        val consultora = logIn()
        val remote = remoteConfig(context)
        val core = CoreModule()
        val useCase = CatalogModule().provideCategoryUseCase(ResourcesStringRepository(context.resources, remote),
            CatalogRemoteDataRepository(context, CatalogRemoteDataSource(retrofit.create(CatalogApiService::class.java), Dispatchers.IO)))
        val viewModel = CatalogViewModel(useCase, consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            PerformanceModule.provideCatalogDetails(), core.provideJWTDataContract(), core.provideInstantDeliveryDataContract(), remote,
            DeviceDetailsUseCaseImpl(context), CrashlyticsWrapper(FirebaseCrashlytics.getInstance(), consultora, DeviceDetailsUseCaseImpl(context)))

        // Loading is asynchronous, partly on Dispatchers.IO, so the loop below polls for the
        // result.
        viewModel.handleIntent(CatalogIntent.FetchCatalogScreenData(true))
        // Allows up to 10 seconds. If the list is still empty at the deadline, first below throws
        // NoSuchElementException.
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.screenDataModel.magazineList.isEmpty() && System.currentTimeMillis() < until) {
            // Each pass runs the main-thread work that is due, then sleeps 20 ms so the IO-side
            // network calls can finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only the campaign id is matched. first throws if no magazine has "202405".
        val magazine = viewModel.screenDataModel.magazineList.first { it.campaignId == "202405" }
        viewModel.handleIntent(CatalogIntent.OpenPDF(magazine))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = withTimeout(5_000) { viewModel.effect.first { it is CatalogNavEffect.OpenExternalLink } }
        // The link is absolute: backend.url() plus the PDF path. The comparison with a newly built
        // effect depends on OpenExternalLink's equals.
        assertEquals(CatalogNavEffect.OpenExternalLink(backend.url() + "/revistas/202405-brand1.pdf"), opened)
    }
}
