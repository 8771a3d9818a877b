package com.oblavan.baseline

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the start command. Runs the app (see [AppSession]) from its launcher activity (or
 * -Dstart.activity, or the activity the link -Dstart.uri resolves to, as a tapped link opens it) and follows the steps
 * file -Dsteps=FILE on a 360x800 dp phone; without steps it prints and shoots the first screens.
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=steps.txt]
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class Start : AppSession() {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = System.getProperty("start.activity")?.let { Intent().setComponent(ComponentName(context.packageName, it)) }
            ?: System.getProperty("start.uri")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).addCategory(Intent.CATEGORY_BROWSABLE) }
        val steps = System.getProperty("steps")?.takeIf { it.isNotBlank() }?.let { File(it).readLines() }
            ?: listOf("wait 3000", "shot first", "wait 3000", "shot second")
        run(steps, intent)
    }
}
