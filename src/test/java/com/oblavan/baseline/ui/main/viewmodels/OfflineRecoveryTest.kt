package com.oblavan.baseline.ui.main.viewmodels

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.StubBackend
import backend.appRetrofit
import backend.connectNetwork
import com.oblavan.baseline.di.AppModule
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainNavEffect
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.database.di.DatabaseModule
import com.oblavan.capabilities.insider.InsiderWrapper
import com.oblavan.capabilities.insider.di.InsiderModule
import com.oblavan.capabilities.network.rest.api.MainApiService
import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository
import com.oblavan.capabilities.network.rest.api.MainRemoteDataSource
import com.oblavan.capabilities.network.rest.usecase.MainUseCaseImpl
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.MultiBillingUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepoImpl
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.usecase.myAcademy.MyAcademyUseCaseImpl
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import com.oblavan.core.di.CoreModule
import com.oblavan.home.refreshdata.data.network.RefreshDataApiService
import com.oblavan.home.refreshdata.data.network.RefreshDataRemoteDataSource
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl
import com.oblavan.home.refreshdata.usecase.RefreshDataContractImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Offline: the retry of the no-internet dialog keeps it open while offline, and once back online closes it and reloads the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineRecoveryTest {
    private val backend = StubBackend.start()
    private val retrofit = appRetrofit { "" }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun retryingOnceOnlineClosesTheDialogAndReloads() {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val consultora = ConsultoraUtils()
        val core = CoreModule()
        val build = AppModule().provideBuildConfigContract()
        val multiBilling = MultiBillingUtils()
        val strings = object : StringRepository {
            override fun getString(resourceId: Int) = context.getString(resourceId)
            override fun getStringResource(resourceKey: String, countryIso: String) = resourceKey
        }
        val common = CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)
        val database = DatabaseModule()
        val stored = database.provideNotificationDataLocalRepo(database.provideSampleDataDao(database.provideAppDatabase(context)))
        val viewModel = MainViewModel(
            MainUseCaseImpl(strings, MainRemoteDataRepository(context, MainRemoteDataSource(retrofit.create(MainApiService::class.java)))),
            RefreshDataContractImpl(consultora, multiBilling, RefreshDataRepoImpl(context,
                RefreshDataRemoteDataSource(retrofit.create(RefreshDataApiService::class.java), Dispatchers.IO)), CoroutineScope(Dispatchers.IO)),
            core.provideAccessTokenStorageContract(context), core.provideAccessTokenExpirationTimeStorageContract(context),
            AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), build, consultora,
            core.provideChatbotDataContract(), core.provideJWTDataContract(), core.provideAppPreferencesStorageContract(context), multiBilling,
            MyAcademyUseCaseImpl(MyAcademyRepoImpl(context, common), consultora), core.provideRefreshTokenStorageContract(context),
            NotificationsUseCaseImpl(NotificationRepoImpl(context, common), stored, consultora), core.provideLoginCredsStorageContract(context),
            stored, core.provideDeeplinkManager(), InsiderWrapper(InsiderModule.provideInsiderInstance(context, build), consultora), context,
        )

        viewModel.handleIntent(MainIntent.HandleNoInternet(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.showNoInternet.value)
        assertTrue(viewModel.navEffects.tryReceive().getOrNull() == null)

        connectNetwork(context)
        viewModel.handleIntent(MainIntent.HandleNoInternet(context))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(viewModel.showNoInternet.value)
        assertEquals(MainNavEffect.Reload, viewModel.navEffects.tryReceive().getOrNull())
    }
}
