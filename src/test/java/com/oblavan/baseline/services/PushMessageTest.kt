/*
 * Delivers a data push to the app's Firebase messaging service under Robolectric and checks that
 * the service keeps its title, message and deep link. The test first confirms through the package
 * manager that the manifest sends MESSAGING_EVENT to exactly that service. It then builds the
 * service with Robolectric and calls onMessageReceived directly. Finally it polls the service's
 * notifications repository until a titled row appears.
 */
package com.oblavan.baseline.services

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.newProcess
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A push message reaches the app's messaging service, which keeps it in the notifications store. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    /**
     * Runs in the constructor, so before the context field below is initialized and before the
     * test method.
     */
    init {
        newProcess()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pushMessageIsKeptWithItsDeepLink() = runBlocking {
        // Firebase hands MESSAGING_EVENT to the service the manifest declares for it.
        val declared = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals(listOf(InsiderFirebaseMessagingService::class.java.name), declared.map { it.serviceInfo.name })
        val service = Robolectric.buildService(InsiderFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("consultoras@fcm.googleapis.com")
            .addData("title", "Nueva campaña").addData("message", "Ya puedes pasar tu pedido de C06")
            .addData("ins_dl_internal", "https://deeplink.shop.example/pedido").build())

        var kept = emptyList<Triple<String?, String?, String?>>()
        val until = System.currentTimeMillis() + 10_000
        // Re-reads the store every 50 ms until a titled row shows up or 10 s pass, so a write that
        // lands after onMessageReceived returns is still seen. Rows with an empty title are
        // dropped so they cannot end the wait early.
        while (kept.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            kept = service.notificationsDataLocalRepo.fetchNotificationsDataFromLocalDB().first()
                .filter { !it.title.isNullOrEmpty() }.map { Triple(it.title, it.description, it.deepLink) }
        }
        assertEquals(listOf(Triple("Nueva campaña", "Ya puedes pasar tu pedido de C06", "https://deeplink.shop.example/pedido")), kept)
    }
}
