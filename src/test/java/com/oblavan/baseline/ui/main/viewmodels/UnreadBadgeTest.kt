package com.oblavan.baseline.ui.main.viewmodels

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.newProcess
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.R
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.core.di.CoreModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The toolbar's bell shows its unread badge (a bell of another colour) when the web inbox holds notifications not yet kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreadBadgeTest : BackendTest() {
    init {
        newProcess()
    }

    @Test
    fun unreadInboxLightsTheBadge() = runBlocking {
        val consultora = logIn()
        val viewModel = mainViewModel(context, retrofit, consultora,
            CoreModule().provideAccessTokenStorageContract(context).apply { saveAccessToken(token) })
        viewModel.handleIntent(MainIntent.CheckUnreadNotifications)
        val until = System.currentTimeMillis() + 10_000
        while (!CommonUtils.isNotificationUnread.value && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(CommonUtils.isNotificationUnread.value)
        // The bell it then shows (NotificationIconLambda) is told from the read one by its colour.
        assertNotEquals(fill(R.drawable.ic_notifications), fill(R.drawable.ic_notification_unread))
    }

    private fun fill(id: Int) = context.resources.getXml(id).run {
        while (name != "path") next()
        getAttributeValue("http://schemas.android.com/apk/res/android", "fillColor")
    }
}
