package com.oblavan.baseline

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.Process
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.toOffset
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import backend.DeviceProvider
import backend.LegacySessionProvider
import backend.StubBackend
import backend.connectNetwork
import backend.installCamera
import backend.newProcess
import backend.showCode
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.oblavan.baseline.services.InsiderFirebaseMessagingService
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.math.abs
import kotlin.math.roundToInt
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as Android runs it, under Robolectric: the real application and Hilt component, the
 * manifest's content providers, an online device installed from the store and the backend stand-in
 * on loopback (system property backend.url). An activity the app starts in its own package runs on
 * top and its result goes back when it finishes; other apps' intents are printed. Steps, one a line,
 * as the README lists them (TEXT and LABEL match a text, a test tag or a content description, or a
 * View's text or hint; `#N` after them picks the Nth match). After each step it prints the texts on
 * screen; each shot is saved as target/shots/NAME.png.
 */
abstract class AppSession {
    @get:Rule val compose = createEmptyComposeRule()

    /** Logs in as the seed's consultant (PE, 045123456) and skips the walkthrough: the steps end on the home. */
    protected val homeSteps = listOf(
        "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
        "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
        "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
    )

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** The activities running, the launched one first, each with the start it answers (none for the launched one). */
    private val screens = mutableListOf<Pair<ActivityController<out Activity>, IntentForResult?>>()

    /** The screen the steps act on. */
    private val top get() = screens.last().first.get()

    /** The last intent to another app that asked for a result, and the activity that asked. */
    private var asked: Pair<Activity, IntentForResult>? = null

    private var online = true

    /** Whether another app (Chrome, the share app) is on top of the app's activities, which it paused. */
    private var away = false

    /** The link of the last push delivered. */
    private var pushLink = ""

    /** Whether the user allows the app's permission requests (steps `allow`, `deny`). */
    private var allowing = true

    /** The permission requests answered. */
    private val answered = Collections.newSetFromMap(IdentityHashMap<PermissionsRequest, Boolean>())

    /** The downloads printed, of the download manager's requests. */
    private var downloads = 0

    /** The phone's address book and gallery, registered on the first step that needs them. */
    private val device by lazy { Robolectric.buildContentProvider(DeviceProvider::class.java).create("${ContactsContract.AUTHORITY};${MediaStore.AUTHORITY}").get() }

    /**
     * Runs the app with the backend stand-in and follows [steps]; returns the texts on screen at the
     * end. [intent] defaults to the launcher activity, as Android starts the app.
     */
    fun run(steps: List<String>, intent: Intent? = null): List<String> {
        val backend = StubBackend.start()
        newProcess()
        // The device is online, as the app's network checks expect, and the app came from the store, as the wallet's device check expects.
        connectNetwork(context)
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        // The phone has Chrome, for web pages, and an app that takes plain-text shares.
        install(ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") })
        install(ComponentName("com.google.android.apps.messaging", "com.google.android.apps.messaging.ui.conversationlist.ShareIntentActivity"),
            IntentFilter(Intent.ACTION_SEND, "text/plain"))
        // And a back camera, for the wallet's QR scanner (step `scan`).
        installCamera(context)
        // A crash in the app's background work is printed (Crashlytics, set up below, passes it on here).
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}:"); e.printStackTrace() }
        // Android binds Firebase's session service, which takes the app's foreground and background messages; Robolectric hands
        // the connection a null binder, and a message sent to that throws on Firebase's thread. A binder that takes them stands in.
        val sessions = ComponentName(context, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(sessions).setAction(Process.myPid().toString()).setPackage(context.packageName),
            sessions, Messenger(Handler(Looper.getMainLooper())).binder)
        // Android starts the manifest's content providers (FirebaseInitProvider ...) with the process;
        // Robolectric leaves that to the caller.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        try {
            launch(intent ?: launcher, null)
            settle(1000)
            for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                val command = step.substringBefore(' ')
                val argument = step.substringAfter(' ', "").trim()
                val (text, n) = numbered(argument)
                println("> $step")
                when (command) {
                    "tap", "longpress" -> {
                        waitFor(text, n)
                        // A View is touched where it shows: the touch goes to it or to the first clickable View around it.
                        if (!composeOnTop() || nodes(text).fetchSemanticsNodes(false).isEmpty()) generateSequence(views(text)[n]) { it.parent as? View }
                            .first { it.isClickable || it.parent !is View }.run {
                                if (!isEnabled) println("  disabled: nothing happens") else if (command == "tap") performClick() else performLongClick()
                            }
                        else press(nodes(text)[n], command == "longpress")
                    }
                    "toggle" -> {
                        waitFor(text, n)
                        toggleBeside(nodes(text)[n].fetchSemanticsNode()).run {
                            if (SemanticsProperties.Disabled in fetchSemanticsNode().config) println("  disabled: nothing happens")
                            else performSemanticsAction(SemanticsActions.OnClick)
                        }
                    }
                    "type" -> type(argument.substringBefore('=').trim(), argument.substringAfter('=').trim())
                    "code" -> {
                        // Without a label: the focused code box, else the first field (as `type  = ` takes it).
                        val focused = compose.onAllNodes(onTop and hasSetTextAction() and isFocused())
                        if (argument.isEmpty() && focused.fetchSemanticsNodes(false).isNotEmpty()) focused[0].performTextReplacement(sentCode(backend))
                        else type(argument, sentCode(backend))
                    }
                    "scroll" -> scroll(text)
                    // In the other app on top, back closes it and the app resumes where she was.
                    "back" -> if (away) screens.last().first.restart().resume().also { away = false } else back()
                    "touch" -> argument.split(' ').map { it.toFloat() }.let { (x, y) -> touch(x, y) }
                    "wait" -> argument.toLongOrNull()?.let { settle(it, clock = true) } ?: waitFor(argument)
                    "shot" -> shoot(top, argument)
                    "offline", "online" -> network(command == "online")
                    "push" -> (argument.split('|') + "").map { it.trim() }.let { (title, message, link) ->
                        pushLink = link
                        Robolectric.buildService(InsiderFirebaseMessagingService::class.java).create().get().onMessageReceived(
                            RemoteMessage.Builder("push@fcm.googleapis.com").addData("title", title).addData("message", message)
                                .addData("ins_dl_internal", link).build())
                    }
                    "contact" -> {
                        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_CONTACTS)
                        device.contacts += argument.substringBefore('=').trim() to argument.substringAfter('=').trim()
                    }
                    "pick" -> pick(File(argument))
                    "scan" -> showCode(context, argument)
                    "allow", "deny" -> allowing = command == "allow"
                    // The former app, logged in as USER, hands its session over (the login asks for it as it resumes).
                    "legacy" -> Robolectric.buildContentProvider(LegacySessionProvider::class.java).create(LegacySessionProvider.AUTHORITY).get()
                        .session = Triple(argument.substringBefore(' '), argument.substringAfter(' ').substringBefore('=').trim(), argument.substringAfter('=').trim())
                    // A link tapped in another app: the VIEW intent starts the activity the manifest's filter names, on top (a singleTop one already on top gets it).
                    "link" -> launch(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
                    "restart" -> {
                        close()
                        launch(launcher, null)
                    }
                    // A tap on the last push's notification opens the app with its link, as the push SDK's notification does.
                    "openpush" -> {
                        close()
                        launch(Intent(launcher).putExtra("ins_dl_internal", pushLink), null)
                    }
                    else -> error("unknown step: $step")
                }
                settle(300)
                println("  texts: " + texts())
                unlabeled().takeIf { it.isNotEmpty() }?.let { println("  unlabeled: " + it.joinToString(" ")) }
            }
            return texts()
        } finally {
            close()
            backend.stop()
        }
    }

    /** Ends the app's activities, and lets the main looper run what their ending posted (as Android does). */
    private fun close() {
        screens.asReversed().forEach { it.first.close() }
        screens.clear()
        away = false
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Starts the activity [intent] names on top of the others, as Android does; [started] is the start it answers. An
     * activity the manifest declares singleTop that is already the top screen gets the intent instead (onNewIntent).
     */
    private fun launch(intent: Intent, started: IntentForResult?) {
        val component = intent.component ?: intent.resolveActivity(context.packageManager)
        // As Android delivers it: paused around onNewIntent, or brought back to the front from the other app on top.
        screens.lastOrNull()?.first?.takeIf { it.get().javaClass.name == component.className &&
            context.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP }?.let {
            (if (away) it.restart() else it.pause()).newIntent(intent).resume()
            away = false
            return
        }
        val controller = Robolectric.buildActivity(Class.forName(component.className).asSubclass(Activity::class.java), intent)
        // What was recorded before the app ran is not the app's to follow.
        if (screens.isEmpty()) generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.count()
        if (!away) screens.lastOrNull()?.first?.pause()?.stop()
        away = false
        screens += controller.setup() to started
        // Android tells a new network callback that the network is up.
        if (online) network(true)
    }

    /**
     * Follows what the top activity did, as Android does: a finished activity goes, its result back to the
     * one that asked for it; an activity started in the app's own package runs on top; an intent to another
     * app is printed (action, data, text) and kept for `pick`; where an app on the phone takes it, that app comes on
     * top and the app's activity is paused until `back`.
     */
    private fun follow() {
        val (controller, started) = screens.last()
        val activity = controller.get()
        shadowOf(activity).lastRequestedPermission?.takeIf { answered.add(it) }?.let { answer(activity, it) }
        val downloader = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The download manager numbers its requests from 0.
        while (downloads < downloader.requestCount) shadowOf(downloader.getRequest(downloads++ + 0L)).run {
            println("  download: $uri $mimeType $destination")
        }
        if (activity.isFinishing && screens.size > 1) {
            screens.removeLast()
            controller.close()
            screens.last().first.restart()
            if (started != null && started.requestCode >= 0) shadowOf(top).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
            screens.last().first.resume()
            return
        }
        val next = shadowOf(activity).nextStartedActivityForResult ?: return
        // The permission dialog, answered above.
        if (next.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        if (next.intent.resolveActivity(context.packageManager)?.packageName == context.packageName) return launch(next.intent, next)
        val shown = next.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: next.intent
        println("  intent: ${shown.action} ${shown.data ?: ""} ${shown.getStringExtra(Intent.EXTRA_TEXT) ?: ""}")
        asked = activity to next
        if (shown.resolveActivity(context.packageManager) != null) controller.pause().stop().also { away = true }
    }

    /** Answers the permission [request] as the user does ([allowing] them or not), as Android's dialog does. */
    private fun answer(activity: Activity, request: PermissionsRequest) {
        val permissions = request.requestedPermissions
        println("  permission ${if (allowing) "allowed" else "denied"}: ${permissions.joinToString()}")
        if (allowing) shadowOf(context as Application).grantPermissions(*permissions) else shadowOf(context as Application).denyPermissions(*permissions)
        activity.onRequestPermissionsResult(request.requestCode, permissions,
            IntArray(permissions.size) { if (allowing) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    }

    /** Puts on the phone the app [component], which takes the intents [filter] matches. */
    private fun install(component: ComponentName, filter: IntentFilter) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = component.packageName })
        shadowOf(context.packageManager).addActivityIfNotPresent(component)
        shadowOf(context.packageManager).addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** A touch on [node]: a long press; or a tap, which also focuses an editable field; none on a disabled control. */
    private fun press(node: SemanticsNodeInteraction, long: Boolean) {
        val config = node.fetchSemanticsNode().config
        if (SemanticsProperties.Disabled in config) return println("  disabled: nothing happens")
        if (long) {
            if (SemanticsActions.OnLongClick in config) node.performSemanticsAction(SemanticsActions.OnLongClick) else node.performTouchInput { longClick() }
            return
        }
        val editable = SemanticsProperties.EditableText in config && SemanticsActions.RequestFocus in config
        if (editable) node.performSemanticsAction(SemanticsActions.RequestFocus)
        // A field that opens another screen on focus is gone by now.
        if (editable && runCatching { node.fetchSemanticsNode() }.isFailure) return
        // The click action itself where the node has one (it also reaches pop-ups); a touch otherwise.
        if (SemanticsActions.OnClick in config) node.performSemanticsAction(SemanticsActions.OnClick)
        else if (!editable) node.performClick()
    }

    /** The switch, checkbox or radio button on [text]'s row nearest to it (a toggle with no label of its own). */
    private fun toggleBeside(text: SemanticsNode): SemanticsNodeInteraction {
        val row = text.boundsInRoot
        val toggle = compose.onAllNodes(onTop and SemanticsMatcher("toggles") {
            SemanticsProperties.ToggleableState in it.config || it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton
        }).fetchSemanticsNodes(false).filter { it.root == text.root && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
            .minByOrNull { abs(it.boundsInRoot.center.x - row.center.x) } ?: error("no switch, checkbox or radio button on the row shown")
        return compose.onNode(byId(toggle))
    }

    /** [argument] less its `#N`, and the index N names (the first match without one). */
    private fun numbered(argument: String) =
        Regex("(.*?)\\s*#(\\d+)").matchEntire(argument)?.destructured?.let { (text, n) -> text to n.toInt() - 1 } ?: (argument to 0)

    /** Types [value] into the field [label] names (`#N`: the Nth), a Compose field or a View's. */
    private fun type(label: String, value: String) {
        val (text, n) = numbered(label)
        val fields = compose.onAllNodes(onTop and hasSetTextAction() and matching(text))
        if (fields.fetchSemanticsNodes(false).isNotEmpty()) fields[n].performTextReplacement(value)
        else views(text).filterIsInstance<EditText>()[n].setText(value)
    }

    /**
     * Brings [text] into view as a user scrolls to it: screen by screen down the first list on top that can still
     * go down (its items load as they show), until it shows; or a View's scrolling parent.
     */
    private fun scroll(text: String) {
        repeat(30) {
            if (nodes(text).fetchSemanticsNodes(false).isNotEmpty()) {
                nodes(text)[0].performScrollTo()
                return
            }
            views(text).firstOrNull()?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); return }
            val list = compose.onAllNodes(onTop and SemanticsMatcher("can go down") { node ->
                node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.value() < it.maxValue() } == true
            }).fetchSemanticsNodes(false).firstOrNull() ?: error("\"$text\" did not show down the lists; on screen: " + texts())
            compose.onNode(byId(list)).performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, list.size.height * 0.8f) }
            settle(300, clock = true)
        }
    }

    /** The last code the stand-in sent by SMS or e-mail (of those it keeps, the one that expires last). */
    private fun sentCode(backend: StubBackend) = JsonParser.parseString(URL("${backend.url()}/_stub/otp").readText()).asJsonObject
        .entrySet().maxBy { it.value.asJsonObject["expires"].asLong }.value.asJsonObject["code"].asString

    /** Answers the last picker the app opened (gallery or camera) with the picture [file], as the user picks it. */
    private fun pick(file: File) {
        val (caller, started) = asked ?: error("no picker is open")
        val output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
        output?.let { uri -> context.contentResolver.openOutputStream(uri)!!.use { file.inputStream().copyTo(it) } }
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(device.picture(file)).takeIf { output == null })
        asked = null
    }

    /** Puts the device on line or off it: the app's checks read the network's capabilities, and its network callbacks hear of it. */
    private fun network(on: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        if (on) connectNetwork(context) else shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(manager).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
        online = on
    }

    /** Text, test tag or content description equal to [text] (or containing it). */
    private fun matching(text: String) =
        hasText(text, substring = true) or hasTestTag(text) or hasContentDescription(text, substring = true)

    /** Nodes of the top activity's windows (its dialogs' and pop-ups' too). */
    private val onTop = SemanticsMatcher("on the top activity") { isTop((it.root as? ViewRootForTest)?.view?.context) }

    /** Whether [context] is, or wraps, the top activity. */
    private fun isTop(context: Context?) = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === top

    private fun nodes(text: String) = compose.onAllNodes(onTop and matching(text))

    private fun byId(node: SemanticsNode) = SemanticsMatcher("node ${node.id}") { it.id == node.id }

    /** The top activity's windows, the topmost last. */
    private fun windows() = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        .filter { it === top.window.decorView || isTop(it.context) }

    /** The shown Views of the top activity's windows, or those showing [text] (their text, hint or content description). */
    private fun views(text: String? = null): List<View> {
        fun View.all(): List<View> = listOf(this) + (this as? ViewGroup)?.children.orEmpty().flatMap { it.all() }
        return windows().flatMap { it.all() }.filter { view ->
            view.isShown && (text == null || listOf((view as? TextView)?.text, (view as? TextView)?.hint, view.contentDescription).any { it?.contains(text) == true })
        }
    }

    /**
     * The back key, to the window that has the focus: the top activity's topmost window that takes keys (a dialog or
     * pop-up over it, or its own); the windows of the activities under it don't get it, as on a phone.
     */
    private fun back() {
        val window = windows().last { it.isShown && (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
    }

    /** A finger's touch at ([x], [y]) dp on the screen: a press and release in the topmost window that holds the point. */
    private fun touch(x: Float, y: Float) {
        val density = context.resources.displayMetrics.density
        val at = IntArray(2)
        val window = windows().last { it.isShown && it.run { getLocationOnScreen(at); Rect(at[0], at[1], at[0] + width, at[1] + height) }.contains((x * density).toInt(), (y * density).toInt()) }
        window.getLocationOnScreen(at)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x * density - at[0], y * density - at[1], 0).apply { window.dispatchTouchEvent(this) }.recycle()
        }
    }

    /** Where the clickable controls on top with neither text nor label are: the centre of each, `X,Y` dp on the screen (for `touch`). */
    private fun unlabeled(): List<String> {
        if (!composeOnTop()) return emptyList()
        val density = context.resources.displayMetrics.density
        return compose.onAllNodes(onTop and hasClickAction() and SemanticsMatcher("without a label") { node ->
            listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.EditableText, SemanticsProperties.TestTag)
                .all { node.config.getOrNull(it)?.toString().orEmpty().trim('[', ']').isBlank() }
        }).fetchSemanticsNodes(false).filter { it.boundsInWindow.width > 0 && it.boundsInWindow.height > 0 }.map {
            val centre = it.positionOnScreen + it.size.center.toOffset()
            "${(centre.x / density).roundToInt()},${(centre.y / density).roundToInt()}"
        }
    }

    /** Lets the main looper and the background work run for [millis] (Compose's clock too, with [clock]), following the activities. */
    private fun settle(millis: Long, clock: Boolean = false) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (clock) compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
            follow()
            left -= 100
        }
        // Compose's idle wait, where the top shows Compose.
        if (composeOnTop()) compose.onAllNodes(onTop).fetchSemanticsNodes(false)
    }

    /**
     * Whether the top activity's windows show Compose content: where none does (a View activity on top), Compose's
     * queries wait seconds each for a root to be ready.
     */
    private fun composeOnTop() = views().any { it is ViewRootForTest }

    /** Waits until [text] shows (its [n]th match too), 150 s of the app's clock at most. */
    private fun waitFor(text: String, n: Int = 0) {
        val until = SystemClock.uptimeMillis() + 150_000
        while (SystemClock.uptimeMillis() < until) {
            if (composeOnTop() && nodes(text).fetchSemanticsNodes(false).size > n || views(text).size > n) return
            settle(100, clock = true)
        }
        error("\"$text\" did not show; on screen: " + texts())
    }

    private fun texts(): List<String> = (if (composeOnTop()) compose.onAllNodes(onTop, useUnmergedTree = true).fetchSemanticsNodes(false) else emptyList())
        .flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }
        }.plus(views().mapNotNull { view -> (view as? TextView)?.let { it.text.ifEmpty { it.hint }?.toString() } })
        .filter { it.isNotBlank() }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("shots.dir", "target/shots"), "$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  shot ${activity.componentName.className}: ${out.absolutePath}")
    }
}
