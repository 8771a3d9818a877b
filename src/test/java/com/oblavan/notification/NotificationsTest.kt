/*
 * Builds the notifications use case from the remote repository over the test's retrofit, plus the
 * local notification store from the app database. The use case and the view model share that one
 * store. The test checks that unread notifications exist, has the view model fetch the inbox, and
 * waits until three subjects are listed and nothing is unread.
 */
package com.oblavan.notification

import android.app.Application
import android.os.Looper
import backend.BackendTest
import backend.newProcess
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.analytics.di.AnalyticsModule
import com.oblavan.capabilities.database.di.DatabaseModule
import com.oblavan.common.data.network.CommonApiService
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.data.repository.remote.notifications.NotificationRepoImpl
import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl
import com.oblavan.notification.intents.NotificationIntent
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.viewmodels.NotificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notifications: the inbox lists the web notifications and keeps them, which clears the toolbar's unread badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest : BackendTest() {
    /**
     * JUnit builds a new instance per test method, so newProcess() runs before the test.
     */
    init {
        newProcess()
    }

    @Test
    fun inboxListsAndKeepsTheNotificationsSoTheBadgeClears() = runBlocking {
        val consultora = logIn()
        val database = DatabaseModule()
        // The local store is built from the app database on the test context, through the same
        // provider chain as the app's database module.
        val stored = database.provideNotificationDataLocalRepo(database.provideSampleDataDao(database.provideAppDatabase(context)))
        val useCase = NotificationsUseCaseImpl(NotificationRepoImpl(context,
            CommonRemoteDataSource(retrofit.create(CommonApiService::class.java), Dispatchers.IO)), stored, consultora)

        // Before the inbox loads, the backend's notifications count as unread.
        assertTrue(useCase.checkUnreadNotification())

        val viewModel = NotificationViewModel(useCase, AnalyticsWrapper(AnalyticsModule.provideFirebaseAnalytics(context), consultora), stored)
        viewModel.handleIntent(NotificationIntent.FetchNotificationScreenData)
        var subjects: List<String?> = emptyList()
        val until = System.currentTimeMillis() + 10_000
        // The loop continues while fewer than three subjects are listed or anything is still
        // unread, for 10 seconds at most. The assertions below then report whichever condition did
        // not hold.
        while (System.currentTimeMillis() < until && (subjects.size < 3 || useCase.checkUnreadNotification())) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.currentState.notificationViewState
            // A state other than LoadedData, or null data, gives an empty list, so the loop keeps
            // waiting.
            subjects = (state as? NotificationViewStates.LoadedData)?.data?.notificationData.orEmpty().map { it.subject }
            Thread.sleep(20)
        }
        assertEquals(listOf("Tu reclamo fue atendido", "Paga en línea tu deuda", "Tu pedido fue facturado"), subjects)
        // Once the inbox has listed the notifications, none counts as unread.
        assertFalse(useCase.checkUnreadNotification())
    }
}
