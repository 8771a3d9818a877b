/*
 * Checks the external link the catalogue view model opens when the instant delivery activation is
 * clicked for a consultant logged in with country "DO". The test builds Remote Config by hand from
 * CoreModule's JWT and instant delivery contracts and passes those same contracts to
 * CatalogViewModel. It then loads the screen data and fires ActivateDeliveryClick on it. It waits
 * for the first OpenExternalLink effect, asserts the link's prefix and tracking suffix, and
 * decodes the token's payload to compare its country, page and mobile claims.
 */
package com.oblavan.category

import android.app.Application
import android.os.Looper
import backend.BackendTest
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblavan.baseline.di.AppModule
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.performance.PerformanceModule
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule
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
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import secret.ActivateDeliveryClick

/**
 * Instant delivery (a DO consultant's catalogue): "¡Actívalo ahora!" opens the instant delivery
 * site of Remote Config on its registration page, with the consultant's token for that page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstantDeliveryActivationTest : BackendTest() {
    @Test
    fun activatingOpensTheRegistrationPageWithTheConsultantsToken() = runBlocking {
        // Firebase needs a default app before FirebaseCrashlytics.getInstance() and the analytics
        // provider below are called.
        FirebaseApp.initializeApp(context)
        // The returned consultant feeds the view model and both wrappers, and her country "DO" is
        // the value expected later in the token's "Pais" claim.
        val consultora = logIn("40212345678", "Caribe2024", "DO")
        // The singletons Remote Config fills (JWT key, instant delivery URL) are the view model's too.
        val build = AppModule().provideBuildConfigContract()
        val core = CoreModule()
        val jwt = core.provideJWTDataContract()
        val instantDelivery = core.provideInstantDeliveryDataContract()
        val module = RemoteConfigModule()
        val prefs = core.provideAppPreferencesStorageContract(context)
        val constants = RemoteConfigConstants(build, context, prefs)
        val firebase = module.providesFirebaseRemoteConfig()
        val remote = RemoteConfig(firebase, build, prefs, constants, jwt, instantDelivery, core.provideChatbotDataContract())
        // Its return value is not kept. The main looper is idled right after, so any main-thread
        // work this setup posts runs before the view model is built.
        module.providesRemoteConfig(firebase, module.providesFirebaseRemoteConfigSettings(build), remote, module.providesRemoteConfigDefaultMap(constants))
        // Under Robolectric, tasks posted to the main looper only run when it is idled explicitly.
        shadowOf(Looper.getMainLooper()).idle()
        val useCase = CatalogModule().provideCategoryUseCase(ResourcesStringRepository(context.resources, remote),
            CatalogRemoteDataRepository(context, CatalogRemoteDataSource(retrofit.create(CatalogApiService::class.java), Dispatchers.IO)))
        val viewModel = CatalogViewModel(useCase, consultora, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora),
            PerformanceModule.provideCatalogDetails(), jwt, instantDelivery, remote,
            DeviceDetailsUseCaseImpl(context), CrashlyticsWrapper(FirebaseCrashlytics.getInstance(), consultora, DeviceDetailsUseCaseImpl(context)))

        // The screen data has to be loaded first, because ActivateDeliveryClick reads
        // viewModel.screenDataModel.
        viewModel.handleIntent(CatalogIntent.FetchCatalogScreenData(false))
        ActivateDeliveryClick(viewModel.screenDataModel, viewModel::handleIntent).invoke()
        // Runs the main-thread work the click posted, which leads to the effect collected below.
        shadowOf(Looper.getMainLooper()).idle()
        // The predicate skips any other effects emitted first. The 5 second timeout fails the test
        // instead of hanging when no link comes, and the cast cannot fail because the predicate
        // already matched the type.
        val url = (withTimeout(5_000) { viewModel.effect.first { it is CatalogNavEffect.OpenExternalLink } } as CatalogNavEffect.OpenExternalLink).url
        // Passing url as the message shows the whole link when the check fails.
        assertTrue(url, url.startsWith(instantDelivery.instantDeliveryUrl + "?token=") && url.endsWith("&utm_source=new_app&utm_medium=mobile&utm_campaign=registro"))
        // The token runs from "token=" to the next '&', so "...?token=x.y.z&utm_source=..." yields
        // "x.y.z".
        val token = url.substringAfter("token=").substringBefore('&')
        // The token is treated as a dot-separated JWT. Part 1 is its payload, which is
        // base64url-encoded JSON and is why the URL decoder is used.
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1])))
        // All three claims are compared in a single list, so a failure shows every value at once.
        assertEquals(listOf("DO", "ESIKAAHORAREGISTRO", true), listOf(claims.getString("Pais"), claims.getString("Pagina"), claims.getBoolean("EsAppMobile")))
    }
}
