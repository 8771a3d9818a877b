package com.oblavan.baseline

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import backend.StubBackend
import backend.connectNetwork
import backend.newProcess
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Android runs it, under Robolectric: the real application and Hilt component, the
 * manifest's content providers, an online device and the backend stand-in on loopback (system
 * property backend.url). Steps, one a line: tap TEXT | type LABEL = VALUE | back | wait TEXT | wait
 * MILLIS | shot NAME (TEXT and LABEL match a text, a test tag or a content description). After each
 * step it prints the texts on screen; each shot is saved as target/shots/NAME.png.
 */
abstract class AppSession {
    @get:Rule val compose = createEmptyComposeRule()

    /** Logs in as the seed's consultant (PE, 045123456) and skips the walkthrough: the steps end on the home. */
    protected val homeSteps = listOf(
        "wait Login Username", "tap Login Country Selection", "tap 🇵🇪",
        "type Login Username = 045123456", "wait 300", "type Login Password = Clave2024", "wait 300",
        "tap Ingresar", "wait Hola Ana, Estás en", "wait 3000", "tap Omitir",
    )

    /**
     * Runs the app with the backend stand-in and follows [steps]; returns the texts on screen at the
     * end. [intent] defaults to the launcher activity, as Android starts the app.
     */
    fun run(steps: List<String>, intent: Intent? = null): List<String> {
        val backend = StubBackend.start()
        newProcess()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The device is online, as the app's network checks expect.
        connectNetwork(context)
        // A crash in the app's background work is printed (Crashlytics, set up below, passes it on here).
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}:"); e.printStackTrace() }
        // Android starts the manifest's content providers (FirebaseInitProvider ...) with the process;
        // Robolectric leaves that to the caller.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        try {
            ActivityScenario.launch<Activity>(intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use { scenario ->
                settle(1000)
                for (step in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
                    val command = step.substringBefore(' ')
                    val argument = step.substringAfter(' ', "").trim()
                    println("> $step")
                    when (command) {
                        "tap" -> nodes(argument).onFirst().let {
                            // The click action itself where the node has one (it also reaches pop-ups); a touch otherwise.
                            if (SemanticsActions.OnClick in it.fetchSemanticsNode().config) it.performSemanticsAction(SemanticsActions.OnClick)
                            else it.performClick()
                        }
                        "type" -> compose.onAllNodes(hasSetTextAction() and matching(argument.substringBefore('=').trim()))
                            .onFirst().performTextReplacement(argument.substringAfter('=').trim())
                        "back" -> Espresso.pressBackUnconditionally()
                        "wait" -> argument.toLongOrNull()?.let { settle(it) } ?: waitFor(argument)
                        "shot" -> scenario.onActivity { shoot(it, argument) }
                        else -> error("unknown step: $step")
                    }
                    settle(300)
                    println("  texts: " + texts())
                }
                return texts()
            }
        } finally {
            backend.stop()
        }
    }

    /** Text, test tag or content description equal to [text] (or containing it). */
    private fun matching(text: String) =
        hasText(text, substring = true) or hasTestTag(text) or hasContentDescription(text, substring = true)

    private fun nodes(text: String): SemanticsNodeInteractionCollection {
        waitFor(text)
        return compose.onAllNodes(matching(text))
    }

    private fun SemanticsNodeInteractionCollection.onFirst() = this[0]

    /** Lets the main looper and the background work run for [millis]. */
    private fun settle(millis: Long) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            left -= 100
        }
        compose.waitForIdle()
    }

    private fun waitFor(text: String) {
        repeat(150) {
            if (compose.onAllNodes(matching(text)).fetchSemanticsNodes(false).isNotEmpty()) return
            settle(100)
        }
        error("\"$text\" did not show; on screen: " + texts())
    }

    private fun texts(): List<String> = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
        .fetchSemanticsNodes(false).flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }
        }.filter { it.isNotBlank() }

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
