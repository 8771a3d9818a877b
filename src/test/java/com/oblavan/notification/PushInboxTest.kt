/*
 * Delivers a push message to a messaging service created by Robolectric, then waits until the
 * service's local store holds it. It then builds the use case and view model on that same store
 * and waits for the inbox to list four subjects, the push first. Sharing the service's store is
 * what lets the view model see the pushed message. A single 10-second deadline covers both waits.
 */
package com.oblavan.notification

import android.os.Looper
import backend.BackendTest
import backend.newProcess
import com.google.firebase.messaging.RemoteMessage
import com.oblavan.baseline.services.InsiderFirebaseMessagingService
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import com.oblavan.notification.intents.NotificationIntent
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.viewmodels.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message the messaging service received joins the web notifications in the inbox, newest first. */
@RunWith(RobolectricTestRunner::class)
class PushInboxTest : BackendTest() {
    init {
        newProcess()
    }

    @Test
    fun receivedPushMessageIsListedWithTheWebNotifications() = runBlocking {
        val consultora = logIn()
        // create() runs the service's onCreate before any message is delivered to it.
        val service = Robolectric.buildService(InsiderFirebaseMessagingService::class.java).create().get()
        // The message carries only data entries; the wait below finds the stored notification by
        // its "title" entry.
        service.onMessageReceived(RemoteMessage.Builder("consultoras@fcm.googleapis.com")
            .addData("title", "Nueva campaña").addData("message", "Ya puedes pasar tu pedido de C06")
            .addData("ins_dl_internal", "https://deeplink.shop.example/pedido").build())

        val stored = service.notificationsDataLocalRepo
        val until = System.currentTimeMillis() + 10_000
        // first() reads the store's current emission; the loop re-reads every 50 ms until an item
        // titled "Nueva campaña" exists or the deadline passes.
        while (stored.fetchNotificationsDataFromLocalDB().first().none { it.title == "Nueva campaña" } && System.currentTimeMillis() < until) {
            Thread.sleep(50)
        }
        // Built only after the push is stored, on the service's own store rather than a new one.
        val useCase = NotificationsUseCaseImpl(NotificationRepoImpl(context,
            CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)), stored, consultora)
        val viewModel = NotificationViewModel(useCase, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), stored)
        viewModel.handleIntent(NotificationIntent.FetchNotificationScreenData)
        var subjects: List<String?> = emptyList()
        // until is not reset, so this wait gets only what remains of the same 10 seconds.
        while (subjects.size < 4 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.currentState.notificationViewState
            subjects = (state as? NotificationViewStates.LoadedData)?.data?.notificationData.orEmpty().map { it.subject }
            Thread.sleep(20)
        }
        // The pushed message comes first, followed by the three web notifications in the order
        // NotificationsTest also expects.
        assertEquals(listOf("Nueva campaña", "Tu reclamo fue atendido", "Paga en línea tu deuda", "Tu pedido fue facturado"), subjects)
    }
}
