package com.oblavan.baseline.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.Trace
import com.oblavan.baseline.ui.main.MainDestination
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.crashlytics.CrashlyticsWrapper
import com.oblavan.capabilities.insider.InsiderWrapper
import com.oblavan.capabilities.network.rest.helpers.getNetworkType
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.presentation.reusableComponents.SetStatusBarColor
import com.oblavan.capabilities.presentation.theme.AppTheme
import com.oblavan.capabilities.remoteconfig.IRemoteConfig
import com.oblavan.capabilities.remoteconfig.RemoteConfigConstants
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract
import com.oblavan.core.interactions.appUpdate.AppUpdateContract
import com.oblavan.core.interactions.deeplink.DeeplinkManager
import com.oblavan.core.interactions.firebase.FirebaseMessagingContract
import com.oblavan.core.interactions.session.accessToken.AccessTokenStorageContract
import com.oblavan.core.logger.Logger
import com.oblavan.core.utils.CompositionLocals
import com.oblavan.core.utils.PermissionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import secret.AlternativeReplacementSheetObserver
import secret.AppUpdateCollector
import secret.BottomSheetStateCollector
import secret.ConnectivityObserver
import secret.FinishActivityObserverLambda
import secret.ObserveUpdateState
import secret.RefreshTokenCollector
import secret.SnackBarStateCollector

/**
 * The app's single activity. It shows the main destination (theme, drawer, toolbar, snackbar,
 * bottom sheets and navigation host), keeps a deep link or push target it was opened with for
 * [MainViewModel], and turns the app-wide channels into main view model calls.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var remoteConfig: IRemoteConfig

    @Inject
    lateinit var appPreferencesStorageContract: AppPreferencesStorageContract

    @Inject
    lateinit var accessTokenStorageContract: AccessTokenStorageContract

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var stringRepository: StringRepository

    @Inject
    lateinit var appUpdateContract: AppUpdateContract

    @Inject
    lateinit var consultoraUtils: ConsultoraUtils

    @Inject
    lateinit var commonProductAnalyticsContract: CommonProductAnalyticsContract

    @Inject
    @Named("launchToSplash")
    lateinit var launchToSplash: Trace

    @Inject
    lateinit var insiderWrapper: InsiderWrapper

    @Inject
    lateinit var firebaseContract: FirebaseMessagingContract

    @Inject
    lateinit var remoteConfigConstants: RemoteConfigConstants

    @Inject
    lateinit var crashlyticsWrapper: CrashlyticsWrapper

    @Inject
    lateinit var paymentYiroDestination: PaymentYiroDestination

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    val mainViewModel: MainViewModel by viewModels()

    /**
     * Registered while the activity is built, as the result API requires; screens reach it
     * through [CompositionLocals.localPermissionManager].
     */
    val permissionManager = PermissionManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stopped by the splash view model once the splash has shown.
        launchToSplash.start()
        keepDeepLink(intent)
        paymentYiroDestination.initializeYiro(applicationContext) { event, data ->
            analyticsWrapper.trackAnalyticsEvent(event, "", "", "", bundleOf(*data.toList().toTypedArray()))
        }
        fetchFirebaseToken()

        setContent {
            SetStatusBarColor(Color.White)
            val startDestination = remember { mutableStateOf(Destinations.SplashDestination.route) }
            CompositionLocalProvider(CompositionLocals.localPermissionManager provides permissionManager) {
                AppTheme(false) {
                    MainDestination(
                        remoteConfig,
                        startDestination,
                        accessTokenStorageContract,
                        appPreferencesStorageContract,
                        analyticsWrapper,
                        mainViewModel,
                        stringRepository,
                        consultoraUtils,
                        paymentYiroDestination,
                    )
                }
            }
            Logger.d("***NetworkType", "Network type: " + getNetworkType(this))
        }

        lifecycleScope.launch { SnackBarStateCollector(this@MainActivity).collect() }
        lifecycleScope.launch { BottomSheetStateCollector(this@MainActivity) }
        lifecycleScope.launch(block = ObserveUpdateState(this@MainActivity))
        lifecycleScope.launch { AlternativeReplacementSheetObserver(this@MainActivity).observe() }
        lifecycleScope.launch { AppUpdateCollector(this@MainActivity).collect() }
        lifecycleScope.launch { FinishActivityObserverLambda(this@MainActivity).observe() }
        lifecycleScope.launch { ConnectivityObserver() }
        lifecycleScope.launch { RefreshTokenCollector(this@MainActivity) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        keepDeepLink(intent)
        // Logged out, the link stays pending: the home follows it once she has logged in.
        if (consultoraUtils.getCampaign() != null) mainViewModel.checkForDeeplink()
    }

    override fun onResume() {
        super.onResume()
        appUpdateContract.callOnResume()
    }

    override fun onDestroy() {
        appUpdateContract.callOnDestroy()
        super.onDestroy()
    }

    /**
     * Keeps the link the activity was opened with as the pending deep link: an Insider push
     * target (its "ins_dl_internal" extra) or the intent's data URI. The main view model follows
     * it once the home data has loaded. The push's target is its own link, so it is not marked as
     * an Insider link (which follows the newest stored notification instead).
     */
    private fun keepDeepLink(intent: Intent?) {
        val insiderLink = intent?.getStringExtra("ins_dl_internal")
        val link = intent?.data?.toString()
        if (!insiderLink.isNullOrEmpty()) {
            deeplinkManager.setPendingDeepLink(insiderLink, true)
        } else if (!link.isNullOrEmpty()) {
            deeplinkManager.setPendingDeepLink(link, true)
        }
    }

    /**
     * Hands the FCM registration token to [firebaseContract]. Without a Firebase app (no
     * configuration) there is no token and nothing is stored.
     */
    private fun fetchFirebaseToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                firebaseContract.firebaseToken = token
            }
        } catch (e: IllegalStateException) {
            Logger.d { e.toString() }
        }
    }
}
