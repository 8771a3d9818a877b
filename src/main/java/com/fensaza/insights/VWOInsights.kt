/*
 * Runs an SDK's whole lifecycle from one singleton. init stores the client configuration, derives
 * a device id, registers activity, orientation and lifecycle listeners, then fetches the server
 * configuration on a main-dispatcher coroutine. The fetched settings are kept in
 * SharedState.sessionConfiguration and the state is left at STOPPED, so recording begins only when
 * startSessionRecording runs initBasedOnServerConfiguration. That method persists session, launch
 * and screen events, starts crash/ANR handling, uploaders, the session timer and the network
 * receiver, then sets RUNNING. stopSessionRecording and sessionStopped tear this down, and
 * renewServerConfiguration refetches and restarts while active.
 */
package com.fensaza.insights

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.os.SystemClock
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IVWOIntegrationCallback
import com.fensaza.insights.exposed.IVwoInitCallback
import com.fensaza.insights.exposed.Integrations
import com.fensaza.insights.exposed.models.ClientConfiguration
import com.fensaza.insights.screenshot.ScreenShotController
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import secret.ActivityEventListenerImpl
import secret.ActivityTracker
import secret.AnrDetector
import secret.ApiClient
import secret.AppLaunchedEvent
import secret.AppLifecycleListener
import secret.AppLifecycleTracker
import secret.AppOpenCloseUploader
import secret.AppStateController
import secret.AppStateHolder
import secret.ApplicationHolder
import secret.ApplicationProvider
import secret.CampaignConfigParser
import secret.CampaignRepository
import secret.ChannelHub
import secret.CoroutineScopes
import secret.CrashHandler
import secret.EventBus2
import secret.EventCapture
import secret.EventTracker
import secret.EventUploader
import secret.FeatureFlags
import secret.ImageRenderConfig
import secret.ImageSettings
import secret.Md5Hash
import secret.NetworkChangeReceiver
import secret.Orientation
import secret.OrientationChangeReporter
import secret.OrientationState
import secret.OrientationTracker
import secret.PreSegmentValidator
import secret.PreferencesStore
import secret.ScreenCaptureCollector
import secret.ScreenChangeEvent
import secret.ScreenChangeTracker
import secret.ScreenNameUtils
import secret.ScreenViewExecutor
import secret.SdkTimer
import secret.ServerIdStore
import secret.SessionCreatedEvent
import secret.SessionInfo
import secret.SessionRepository
import secret.SessionTimer
import secret.SessionUploader
import secret.TimeBasedUploader
import secret.UploaderLoop
import secret.ViewTracker
import secret.VwoInitFailureNotifier

@Instrumented
object VWOInsights {

    /**
     * Null when init got no callback, so every success and failure report through it is skipped.
     */
    private var sdkInitInformer: VwoInitFailureNotifier? = null
    /**
     * Set once init passes its state check and cleared only by initFailed, so a second init while
     * the fetch is pending is rejected.
     */
    private var initInProgress = false
    /**
     * Never reset here, so activity lifecycle callbacks are registered at most once per process
     * even across repeated init calls.
     */
    private var activityTrackingStarted = false
    /**
     * Limits saveScreenChangeEvent to one event per fetched configuration;
     * renewServerConfiguration clears it so the next start emits again.
     */
    private var isScreenChangeEventFiredForFirst = false
    /**
     * Both start empty; previousScreenName becomes the "from" screen of the next screen change
     * event and feeds the duplicate check in setScreenViewed_lambda.
     */
    internal var activeScreen: String = ""
    internal var previousScreenName: String = ""

    /**
     * It will initialize the VWOInsights SDK.
     */
    @JvmStatic
    fun init(application: Application, initCallBack: IVwoInitCallback?, clientConfiguration: ClientConfiguration) {
        // Assigned before the state check, so even a rejected repeat init replaces the shared
        // configuration and rewrites the stored copy below.
        SharedState.clientConfiguration = clientConfiguration
        sdkInitInformer = if (initCallBack == null) null else VwoInitFailureNotifier(initCallBack)
        ApplicationHolder.application = application

        // The returning-user flag must be read before saveClientConfiguration overwrites the
        // stored config; in the other order every user would count as returning.
        val preferencesStore = PreferencesStore(ApplicationProvider.getApplication())
        saveReturningUserStatus(preferencesStore)
        // Computed before saving because generateDeviceId reads the previously stored
        // configuration to reuse its id.
        clientConfiguration.deviceId = generateDeviceId(clientConfiguration)
        val clientConfigAsString: String = clientConfiguration.toJson().toString()
        preferencesStore.saveClientConfiguration(clientConfigAsString)
        val currentState = AppStateHolder.getCurrentState()
        // Any state other than UNINITIALIZED, or a fetch still running, rejects this call; the
        // configuration work above has already happened by then.
        if (AppStateHolder.SdkState.UNINITIALIZED != currentState || initInProgress) {
            sdkInitInformer?.notifyInitFailed("VWOInsights is already up and running.")
            return
        }
        initInProgress = true
        if (!activityTrackingStarted) {
            activityTrackingStarted = true
            listenToTrackActivityChanges()
        }
        AppStateHolder.setCurrentState(AppStateHolder.SdkState.UNINITIALIZED)
        VWOLog.i("init", "VWOInsights is initializing.", false)
        // Local capture starts before the server configuration is known, so it does not depend on
        // the fetched settings.
        configureAndStartLocalScreenCapture()

        val orientationListener = OrientationChangeReporter()
        // The contains check depends on how OrientationChangeReporter defines equality, since a
        // fresh instance is compared.
        if (!OrientationTracker.listeners.contains(orientationListener)) {
            OrientationTracker.listeners.add(orientationListener)
        }
        OrientationTracker.register(ApplicationProvider.getApplication())

        // Replaces an already registered listener of the same class, otherwise adds it
        val lifecycleListeners = SharedState.activityCallbacks.listeners
        // Matching is by class name, so a listener from an earlier init is swapped for a new
        // instance in place. Example: [A, AppLifecycleListener, B] gets index 1 replaced; [A, B]
        // gets the new listener appended at index 2.
        val lifecycleListener = AppLifecycleListener()
        if (lifecycleListeners.size == 0) {
            lifecycleListeners.add(lifecycleListener)
        } else {
            var index = -1
            for (i in 0 until lifecycleListeners.size) {
                if (lifecycleListeners[i].javaClass.name == AppLifecycleListener::class.java.name) {
                    index = i
                    break
                }
            }
            if (index == -1) {
                lifecycleListeners.add(lifecycleListener)
            } else {
                lifecycleListeners.removeAt(index)
                lifecycleListeners.add(index, lifecycleListener)
            }
        }
        // The returned Job is ignored: init returns at once and success or failure is reported
        // later from the coroutine.
        getServerConfiguration(clientConfiguration)
    }

    private fun initSDKModules() {
        // Reached through a main-looper post in initBasedOnServerConfiguration.
        reInitComponents()
        ScreenShotController.setScreenShotOnAppStart(ImageRenderConfig.captureOnAppStart)
    }

    /**
     * It will stop session recording.
     */
    @JvmStatic
    fun stopSessionRecording() {
        ActivityTracker.stopTracking(ApplicationProvider.getApplication())
        AppStateHolder.setCurrentState(AppStateHolder.SdkState.STOPPED)
        // Puts back the default handler CrashHandler kept, so uncaught exceptions no longer go
        // through the SDK after a stop.
        if (CrashHandler.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.defaultHandler)
        }
        if (SharedState.anrThread != null) {
            SharedState.anrThread?.interrupt()
        }
        val screenShotImpl = ScreenShotController
        screenShotImpl.stop()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example when stop runs before any start; that case is only logged.
            ApplicationProvider.getApplication().unregisterReceiver(NetworkChangeReceiver)
        } catch (exp: IllegalArgumentException) {
            VWOLog.d("debug", exp.toString(), false)
        }
        VWOLog.i("events", "STOP EVENT CAPTURE FOR SESSION-ID -> ${SessionInfo.sessionId}", false)
        EventCapture.capturePaused = true
        // Removes the ActivityEventListenerImpl that start added; the next start adds a fresh one.
        EventBus2.subscribers.clear()
        VWOLog.i("SDKState", "VWOInsights is stopped successfully for ${SessionInfo.sessionId}", false)
    }

    /**
     * It will start session recording.
     */
    @JvmStatic
    fun startSessionRecording() {
        // Throws when no server configuration has been fetched yet, for example if called right
        // after init before its coroutine finishes.
        val j = SharedState.sessionConfiguration ?: throw IllegalStateException("Insights doesn't have server config.")
        initBasedOnServerConfiguration(j)
    }

    private fun initBasedOnServerConfiguration(configuration: ImageSettings) {
        VWOLog.d("debug", "SDKTimer init called", false)
        // Long.MIN_VALUE is the sentinel sessionStopped writes; the start time is taken only then,
        // so repeated starts within one session keep the first start time.
        if (SdkTimer.startTime <= Long.MIN_VALUE) {
            SdkTimer.startTime = SystemClock.elapsedRealtime()
        }
        // A null preSegmentValid means not yet evaluated; renewServerConfiguration nulls it to
        // force re-evaluation against the current custom variables.
        if (configuration.preSegmentValid == null) {
            val customVariables = SharedState.customVariables
            val preSegmentValidator = PreSegmentValidator()
            preSegmentValidator.evaluatePreSegment(configuration, customVariables)
        }
        // preSegmentValid is tri-state: only an explicit false disables, and null passes.
        if (configuration.enableInsights && configuration.sampleEnabled && configuration.preSegmentValid != false) {
            SharedState.clientConfiguration.campaignId = configuration.campaignId

            configuration.applySettings()
            OrientationState.state = configuration.orientation
            FeatureFlags.crashReportingEnabled = configuration.isCrashReportingEnabled()
            FeatureFlags.anrDetectionEnabled = configuration.isAnrDetectionEnabled()
            EventCapture.capturePaused = false
            UploaderLoop.scope.launch(UploaderLoop.handler) {
                ScreenCaptureCollector.collect()
            }
            val activityEventListener = ActivityEventListenerImpl()
            EventBus2.subscribers.add(activityEventListener)
            saveSessionCreatedEvent()
            // Null means the launch event was already saved in this session, so a fresh snapshot
            // is built; otherwise the launch snapshot is reused.
            var l = saveAppLaunchEvent()

            if (l == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                var timeElapsed = elapsedRealtime - SdkTimer.startTime
                // Negative when the clock reads before the start time; such values are logged and
                // clamped to 0.
                if (timeElapsed < 0) {
                    val debugVersion =
                        "SDKTimer - timeSinceReboot=${elapsedRealtime} sdkStartTime=${SdkTimer.startTime} sessionId=${SessionInfo.sessionId} sdkState=${AppStateHolder.getCurrentState()}"
                    VWOLog.d("debug", debugVersion, false)
                    timeElapsed = 0
                }
                l = SdkTimer.TimeSnapshot(
                    SdkTimer.startTime,
                    timeElapsed,
                    System.currentTimeMillis(),
                    elapsedRealtime,
                    timeElapsed + SessionInfo.sessionTimeout
                )
            } else {
                // Every field is one unit later than the launch snapshot. Example: timeSinceStart
                // 500 becomes 501 for the screen change event.
                l = SdkTimer.TimeSnapshot(
                    l.sdkStartTime,
                    l.timeSinceStart + 1,
                    l.currentTime + 1,
                    l.elapsedRealtime + 1,
                    l.sessionTime + 1
                )
            }

            saveScreenChangeEvent(l)
            // Posted to the main looper because this method can run on an IO coroutine when called
            // from renewServerConfiguration.
            Handler(ApplicationProvider.getApplication().applicationContext.mainLooper).post { initSDKModules() }
            if (FeatureFlags.crashReportingEnabled) {
                CrashHandler.installHandler()
            }
            if (FeatureFlags.anrDetectionEnabled) {
                startAnrDetector()
            }
            startDataUploaders(configuration)

            val sessionTimer = SharedState.sessionTimer
            if (sessionTimer != null) {
                // Session check interval set from server
                sessionTimer.sessionCheckSeconds = configuration.sessionCheckMinutes * 60
                // Session timeout set from server
                sessionTimer.sessionTimeoutSeconds = configuration.sessionTimeoutMinutes * 60
                // Session timer started
                sessionTimer.startTimer()
            }

            // Unregistered in stopSessionRecording, which tolerates the case where this line never
            // ran.
            ApplicationProvider.getApplication().registerReceiver(NetworkChangeReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            CoroutineScopes.scope.launch {
                ChannelHub.start()
            }
            // Set only after everything above, and setScreenViewed_lambda emits events only in
            // RUNNING.
            AppStateHolder.setCurrentState(AppStateHolder.SdkState.RUNNING)
            VWOLog.i("SDKState", "VWOInsights is started successfully for ${SessionInfo.sessionId}", false)
            // The integration callback fires only when both the callback and the integration list
            // are set, and it runs on an IO thread rather than the caller's.
            if (SharedState.integrationCallback == null) {
                return
            } else if (SharedState.integrations == null) {
                return
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    SharedState.integrationCallback?.onVWOIntegrationCompleted(SharedState.integrations ?: emptyList())
                }
            }

        } else {
            VWOLog.i("SDKState", "VWOInsights SDK disabled. enableInsights=${configuration.enableInsights} isSampleEnabled=${configuration.sampleEnabled} isPreSegmentValid=${configuration.preSegmentValid}", false)
            // DISABLED leaves every tracker above unstarted; a later renewal can re-evaluate and
            // start.
            AppStateHolder.setCurrentState(AppStateHolder.SdkState.DISABLED)
        }
    }

    @JvmStatic
    fun getSessionURL(source: Integrations): String? {
        // campaignId is assigned only when recording starts with insights enabled, so before that
        // this returns null unless the client configuration already carried one.
        val campaignId = SharedState.clientConfiguration.campaignId
        val sessionId = SharedState.sessionConfiguration?.sessionId
        val name = source.name
        val deviceId = SharedState.clientConfiguration.deviceId
        if (campaignId == null) {
            return null
        }
        if (sessionId == null) {
            // sessionConfiguration is null until the first fetch succeeds, so this returns null
            // until then.
            return null
        }

        // deviceId is the value set in init; reading clientConfiguration before init throws
        // because it is lateinit.
        return "https://app.fensaza.com/#/crash/mobile-recording/${campaignId}/session-url?s=$sessionId&src=$name&u=$deviceId"
    }

    @JvmStatic
    fun hideView(view: View) {
        val views: List<View> = listOf(view)
        hideViews(views)
    }

    @JvmStatic
    fun hideViews(views: List<View>) {
        // Each view is compared by identity against the live referents of the tracked weak
        // references, and only unseen views are added.
        var alreadyTracked: Boolean
        val toList: MutableList<View> = ArrayList<View>()

        for (view in views) {
            alreadyTracked = false
            val iterator: Iterator<WeakReference<View>> = ViewTracker.trackedViews.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().get() == view) {
                    alreadyTracked = true
                    break
                }
            }
            if (!alreadyTracked) {
                toList.add(view)
            }
        }
        for (view in toList) {
            // Held weakly, so hiding a view does not keep it in memory after its screen goes away.
            ViewTracker.trackedViews.add(WeakReference(view))
        }
        ViewTracker.clearDeadViews()
    }

    @JvmStatic
    fun setCustomVariables(variables: Map<String, Any>) {
        // Replaces the whole map; it is read only while preSegmentValid is null, so a change takes
        // effect only at the next evaluation.
        SharedState.customVariables = variables
    }

    @JvmStatic
    fun setScreenViewed(name: String) {
        // The work runs on ScreenViewExecutor, not on the caller's thread.
        ScreenViewExecutor.execute { setScreenViewed_lambda(name) }
    }

    fun sendCustomEvent(eventName: String, extras: Map<String, Any>): Boolean {
        val sessionConfiguration = SharedState.sessionConfiguration
        // Returns false without tracking when no configuration is fetched yet or custom events are
        // switched off on the server.
        if (sessionConfiguration == null || !sessionConfiguration.customEventsEnabled) {
            VWOLog.i("SDKState", "Custom Events are not enabled for your account.", false)
            return false
        }
        return EventCapture.trackEvent(eventName, extras)
    }

    fun sendCustomAttribute(extras: Map<String, Any>): Boolean {
        // Unlike sendCustomEvent, this has no configuration gate.
        return EventCapture.trackExtras(extras)
    }

    @JvmStatic
    private fun initFailed(exception: Exception) {
        VWOLog.e("init", "VWOInsights initialization failed exception", exception, true, true)
        // Resetting the state and initInProgress lets the app call init again after a failed
        // fetch.
        AppStateHolder.setCurrentState(AppStateHolder.SdkState.UNINITIALIZED)
        initInProgress = false
        sdkInitInformer?.notifyInitFailed("VWOInsights initialization failed - ${exception}.")
    }

    private fun configureAndStartLocalScreenCapture() {
        EventCapture.startLocalCapture(ApplicationProvider.getApplication())
    }

    private suspend fun getConfiguration(clientConfiguration: ClientConfiguration): ImageSettings {
        val client = CampaignRepository()
        val useCase = CampaignConfigParser(client)

        // Exceptions from the fetch propagate to the callers, which pass them to initFailed.
        val imageSettings = withContext(Dispatchers.IO) {
            useCase.fetchConfiguration(clientConfiguration)
        }

        SharedState.sessionConfiguration = imageSettings
        VWOInsights.onSdkInitialized(imageSettings)
        // Left at STOPPED, so recording waits for startSessionRecording (or a renewal while
        // active) instead of starting by itself.
        AppStateHolder.setCurrentState(AppStateHolder.SdkState.STOPPED)

        return imageSettings
    }

    private fun getServerConfiguration(clientConfiguration: ClientConfiguration): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            VWOLog.d("debug", "SessionTimer - Get session", false)
            try {
                getConfiguration(clientConfiguration)
                // Without an informer, success is neither reported nor logged here.
                val informer = sdkInitInformer ?: return@launch
                val successfulMessage = "VWOInsights initialization complete."
                informer.callback?.vwoInitSuccess(successfulMessage)
                VWOLog.i("init", successfulMessage, false)
                // The callback is cleared after the first success so it is not told twice.
                informer.callback = null
            } catch (exp: Exception) {
                VWOLog.e("uncaught", "Initialization from server configuration failed.", exp, true, true)
                initFailed(exp)
            }

        }
    }

    private fun generateDeviceId(clientConfiguration: ClientConfiguration): String {
        val context = ApplicationProvider.getApplication()

        // Reads the configuration stored by the previous run, because init calls this before
        // saving the new one.
        var deviceId = context.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
            .getString("client_configuration", null)
            ?.let { ClientConfiguration.fromString(it) }
            ?.deviceId
        // With no stored id, the id is "S" plus the uppercased MD5 of userId; if that hash is
        // empty, a dashless random UUID is hashed instead. Example: hash "ab12…" gives "SAB12…".
        if (deviceId.isNullOrEmpty()) {
            var d = Md5Hash.md5(clientConfiguration.userId)
            if (d.isEmpty()) {
                val a = UUID.randomUUID().toString().replace("-", "")
                d = Md5Hash.md5(a)
            }
            val c: String = d.uppercase()
            deviceId = "S$c"
        }
        return deviceId
    }

    private fun listenToTrackActivityChanges() {
        val application = ApplicationProvider.getApplication()
        val cb = ActivityTracker.lifecycleCallbacks
        // Three separate callback sets are registered: activity tracking, screenshot activity
        // tracking and the shared lifecycle tracker.
        application.registerActivityLifecycleCallbacks(cb)

        val screenShotController = ScreenShotController
        screenShotController.startActivityTracking(ApplicationProvider.getApplication())
        val app: Application = ApplicationProvider.getApplication()
        app.registerActivityLifecycleCallbacks(SharedState.activityCallbacks)
    }

    private fun onSdkInitialized(config: ImageSettings) {
        val sessionId = config.sessionId

        // A session id is adopted only when none is held (0), so a renewal keeps the current
        // session id.
        if (SessionInfo.sessionId == 0L) {
            val preference = PreferencesStore(ApplicationProvider.getApplication())
            preference.putLong(preference.sessionIdKey, sessionId)
            SessionInfo.sessionId = sessionId
            SessionInfo.sessionTimeout = 1000 * sessionId
            VWOLog.i("session", "SessionManager: Starting new session $sessionId", false)
        }
        val sessionTimer = SharedState.sessionTimer
        // The old timer is stopped before it is replaced, so only the new instance is started
        // later.
        sessionTimer?.stopTimer()
        SharedState.sessionTimer = SessionTimer()

        // Clearing these lets saveSessionCreatedEvent and saveAppLaunchEvent persist again on the
        // next start.
        SessionInfo.isReturning = false
        EventTracker.sdkStarted = false
        val s = config.serverId
        val serverStore = ServerIdStore(ApplicationProvider.getApplication())
        // The server id is written only when none is stored, so the first one received is kept.
        if (serverStore.getServerId().isBlank()) {
            serverStore.putString(serverStore.serverIdKey, s)
        }
    }

    private fun reInitComponents() {
        val screenShotController = ScreenShotController
        screenShotController.reInit()
    }

    private fun saveAppLaunchEvent(): SdkTimer.TimeSnapshot? {
        // Once per session: sdkStarted is set below and cleared only in onSdkInitialized.
        if (EventTracker.sdkStarted) {
            return null
        }
        VWOLog.i("SDKState", "saveAppStateEvent2 SDK state=" + AppStateHolder.getCurrentState(), false)
        var sinceLastEvent = 0L
        // Long.MIN_VALUE means no earlier event, so the gap stays 0. Example: last event 10 000 ms
        // ago gives 10000.
        if (EventTracker.lastEventTime != Long.MIN_VALUE) {
            sinceLastEvent = System.currentTimeMillis() - EventTracker.lastEventTime
        }
        val timeSinceReboot = SystemClock.elapsedRealtime()
        var timeElapsed = timeSinceReboot - SdkTimer.startTime
        if (timeElapsed < 0L) {
            val debugMessage =
                "SDKTimer - timeSinceReboot=${timeSinceReboot} sdkStartTime=${SdkTimer.startTime} sessionId=${SessionInfo.sessionId} sdkState=${AppStateHolder.getCurrentState()}"
            VWOLog.d("debug", debugMessage, false)
            timeElapsed = 0
        }
        // Example: 2500 ms elapsed with sessionTimeout 60000 gives sessionTime 62500.
        val sessionTime = timeElapsed + SessionInfo.sessionTimeout
        val l = SdkTimer.TimeSnapshot(
            SdkTimer.startTime,
            timeElapsed,
            System.currentTimeMillis(),
            timeSinceReboot,
            sessionTime
        )
        val uuid = UUID.randomUUID().toString()
        val screenName = EventCapture.currentScreenName()
        EventCapture.persistEvent(
            AppLaunchedEvent(
                uuid,
                screenName,
                sessionTime,
                timeElapsed,
                sinceLastEvent
            )
        )
        EventTracker.sdkStarted = true
        return l
    }

    private fun saveReturningUserStatus(sp: PreferencesStore) {
        val config: String? = sp.getClientConfiguration()
        // Any stored configuration, even one from an earlier run, marks the user as returning.
        sp.setReturningUser(config != null)
    }

    internal fun renewServerConfiguration(clientConfiguration: ClientConfiguration) {
        // Runs on an IO coroutine, which is why the start it triggers posts its main-thread work.
        CoroutineScope(Dispatchers.IO).launch {
            VWOLog.d("debug", "SessionTimer - Renew session", false)
            try {
                // Forces the pre-segment check to run again on the next start.
                SharedState.sessionConfiguration?.preSegmentValid = null
                getConfiguration(clientConfiguration)
                VWOInsights.isScreenChangeEventFiredForFirst = false
                if (AppStateHolder.isActive()) {
                    startSessionRecording()
                }
            } catch (exception: Exception) {
                VWOLog.e("debug", "Could not renew session, exception thrown.", exception, true, true)
                // A failed renewal returns the SDK to UNINITIALIZED, so init can run again.
                initFailed(exception)
            }
        }
    }

    private fun saveScreenChangeEvent(triggerTime: SdkTimer.TimeSnapshot? = null) {
        if (isScreenChangeEventFiredForFirst) {
            return
        }
        VWOInsights.isScreenChangeEventFiredForFirst = true
        // The flag is set even when no activity is current, so in that case no event is saved
        // until a renewal clears it.
        if (EventCapture.getCurrentActivity() != null) {
            EventCapture.trackScreenChange(triggerTime)
        }
    }

    private fun saveSessionCreatedEvent() {
        // isReturning is set after saving and cleared in onSdkInitialized, so this event is saved
        // once per fetched configuration.
        if (SessionInfo.isReturning) {
            return
        }
        val isReturningUser = ApplicationProvider.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE).getBoolean("is_returning_user", false)
        val timeSinceReboot: Long = SystemClock.elapsedRealtime()
        var timeElapsed = timeSinceReboot - SdkTimer.startTime
        if (timeElapsed < 0L) {
            val debugMessage =
                "SDKTimer - timeSinceReboot=${timeSinceReboot} sdkStartTime=${SdkTimer.startTime} sessionId=${SessionInfo.sessionId} sdkState=${AppStateHolder.getCurrentState()}"
            VWOLog.d("debug", debugMessage, false)
            timeElapsed = 0
        }

        // Same derivation as sessionTime in saveAppLaunchEvent.
        val timestamp = timeElapsed + SessionInfo.sessionTimeout
        val uuid = UUID.randomUUID().toString()
        val screenName = EventCapture.currentScreenName()
        EventCapture.persistEvent(SessionCreatedEvent(uuid, screenName, timestamp, timeElapsed, isReturningUser))
        SessionInfo.isReturning = true
    }

    private fun setActiveScreen(screenName: String) {
        activeScreen = screenName
    }

    private fun startAnrDetector() {
        // Interrupts any earlier detector thread before its reference is replaced, so repeated
        // starts do not leave a reference to it.
        SharedState.anrThread?.interrupt()
        SharedState.anrThread = AnrDetector().apply { start() }
    }

    private fun startDataUploaders(configuration: ImageSettings) {
        VWOLog.d("uploader", "VWOInsights.startDataUploaders()", false)
        val batchSize = configuration.uploadBatchSize
        val maxBatchSize = configuration.maxUploadBatchSize

        EventUploader.batchSize = batchSize
        EventUploader.maxBatchSize = maxBatchSize

        // Cancelling the previous job before launching keeps restarts from running a second upload
        // loop from this field.
        EventUploader.uploadJob?.cancel()
        VWOLog.i("uploader", "Uploader starting", false)
        EventUploader.uploadJob = CoroutineScope(Dispatchers.IO).launch {
            UploaderLoop.run()
        }

        val syncIntervalSeconds = configuration.syncIntervalSeconds
        // The 1000L literal makes the product a Long; for example, 30 seconds gives 30000 ms.
        val syncIntervalMillis = syncIntervalSeconds * 1000L
        val timedUploader = TimeBasedUploader(syncIntervalMillis)
        val closeUploader = AppOpenCloseUploader()
        SharedState.dataUploader = AppStateController(closeUploader, timedUploader)
        timedUploader.start()
    }

    class SharedState {

        companion object {
            /**
             * lateinit: reading it before init throws UninitializedPropertyAccessException.
             */
            lateinit var clientConfiguration: ClientConfiguration;
            var sessionTimer: SessionTimer? = null

            var sessionConfiguration: ImageSettings? = null
            var integrationCallback: IVWOIntegrationCallback? = null
            var integrations: List<Integrations>? = null
            var dataUploader: AppStateController? = null
            var pendingEvents = ApiClient()
            var customVariables: Map<String, Any>? = null
            val uploadPipeline = SessionUploader(SessionRepository())
            val activityCallbacks = AppLifecycleTracker()
            /**
             * False until a configuration is fetched; after that it follows the configuration's
             * animated flag.
             */
            @JvmStatic val isReplayEnabled: Boolean
                get() {
                    val configuration = sessionConfiguration
                    return configuration?.animated ?: false
                }
            var anrThread: AnrDetector? = null
        }
    }

    private fun setScreenViewed_lambda(screenName: String) {
        setActiveScreen(screenName)
        val previousScreenName2 = VWOInsights.previousScreenName
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // After sessionStopped, startTime is Long.MIN_VALUE, so the subtraction wraps to a
        // negative value and is clamped to 0.
        var timeElapsed = elapsedRealtime - SdkTimer.startTime
        if (timeElapsed < 0) {
            val debugMessage = "SDKTimer - timeSinceReboot=${elapsedRealtime} sdkStartTime=${SdkTimer.startTime} sessionId=${SessionInfo.sessionId} sdkState=${AppStateHolder.getCurrentState()}"
            VWOLog.d("debug", debugMessage, false)
            timeElapsed = 0
        }
        val timeSnapshot = SdkTimer.TimeSnapshot(
            SdkTimer.startTime,
            timeElapsed,
            System.currentTimeMillis(),
            elapsedRealtime,
            timeElapsed + SessionInfo.sessionTimeout
        )
        // Outside RUNNING no event is sent, but the name is still remembered as the previous
        // screen.
        if (AppStateHolder.getCurrentState() != AppStateHolder.SdkState.RUNNING) {
            VWOInsights.previousScreenName = screenName
            return
        }
        // Repeats of the same screen are dropped within 1000 ms of the last sent event. Example:
        // "Home" at 0 ms is sent, at 400 ms dropped, at 1500 ms sent, because lastTime changes
        // only when an event is sent.
        if (VWOInsights.activeScreen == VWOInsights.previousScreenName) {
            if (System.currentTimeMillis() - ScreenChangeTracker.lastTime < 1000) {
                VWOInsights.previousScreenName = screenName
                return
            }
        }
        ScreenChangeTracker.lastTime = System.currentTimeMillis()

        val uuid = UUID.randomUUID().toString()

        val value = ScreenNameUtils.toDisplayName(screenName)
        // previousScreenName2 was captured before any update, so it holds the screen from the
        // prior call.
        val addedEvent = ScreenChangeEvent(uuid, screenName, timeSnapshot.sessionTime, timeSnapshot.timeSinceStart, null, previousScreenName2, screenName, value)

        EventBus2.dispatchData(addedEvent)
        VWOInsights.previousScreenName = screenName
    }

    internal fun sessionStopped() {
        // Restores the sentinel so the next start takes a new start time.
        SdkTimer.startTime = Long.MIN_VALUE

        val sessionTimer = SharedState.sessionTimer
        sessionTimer?.stopTimer()
        OrientationTracker.lastOrientation = Orientation.UNDEFINED
        val orientationListeners = OrientationTracker.listeners
        // Clearing the listeners and the registered flag lets the next init add the reporter and
        // register again.
        orientationListeners.clear()
        OrientationTracker.registered = false
        // With the timer nulled, a start without a new fetch finds no timer to start;
        // onSdkInitialized creates the next one.
        SharedState.sessionTimer = null
        VWOLog.i("session", "VWOInsights session is stopped successfully.", false)
    }
}
