package com.oblavan.baseline.ui.main.viewmodels

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.oblavan.baseline.AppSession
import com.oblavan.capabilities.R
import com.oblavan.capabilities.util.CommonUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Once she has logged in, the toolbar's bell shows its unread badge (a bell of another colour): her web inbox holds
 * notifications not yet kept on the device; once she has opened the inbox, the bell is the read one again.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnreadBadgeTest : AppSession() {
    @Test
    fun unreadInboxLightsTheBadgeAfterLogin() {
        run(homeSteps + "wait App Tool Bar Notification Icon")
        assertTrue(CommonUtils.isNotificationUnread.value)
        // The bell it then shows (NotificationIconLambda) is told from the read one by its colour.
        assertNotEquals(fill(R.drawable.ic_notifications), fill(R.drawable.ic_notification_unread))
    }

    @Test
    fun openingTheInboxClearsTheBadge() {
        run(homeSteps + listOf("wait No volver a mostrar", "back", "tap App Tool Bar Notification Icon",
            "wait Paga en línea tu deuda", "back", "wait Hola Ana"))
        assertFalse(CommonUtils.isNotificationUnread.value)
    }

    private fun fill(id: Int) = ApplicationProvider.getApplicationContext<android.content.Context>().resources.getXml(id).run {
        while (name != "path") next()
        getAttributeValue("http://schemas.android.com/apk/res/android", "fillColor")
    }
}
