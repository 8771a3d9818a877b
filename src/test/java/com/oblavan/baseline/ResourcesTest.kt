/*
 * Checks resource lookups under Robolectric with a plain Application. One test pins the
 * hand-written R id of app_name and reads its string. The other reads an entry of the wallet's
 * generated R by id and checks both its entry name and its text.
 */
package com.oblavan.baseline

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The packaged resource table agrees with the hand-written R ids and serves the generated wallet R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pinnedIdOfHandWrittenRReadsItsString() {
        // If the packaged table gives app_name another id, this fails even when the string lookup
        // below still passes.
        assertEquals(0x7f140028, R.string.app_name)
        assertEquals("Oblavan", context.getString(R.string.app_name))
    }

    @Test
    fun generatedWalletRReadsItsString() {
        val id = biz.eltara.consultoras.yiro.R.string.text_error_pin
        assertEquals("text_error_pin", context.resources.getResourceEntryName(id))
        assertEquals("PIN incorrecto", context.getString(id))
    }
}
