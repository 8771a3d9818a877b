/*
 * Builds the notifications repository over the app's database DAO and checks saving, listing,
 * counting by remote id, and a saved push coming back.
 */
package com.oblavan.capabilities.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.newProcess
import com.oblavan.capabilities.database.di.DatabaseModule
import com.oblavan.capabilities.database.entities.notifications.NotificationsDataEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notifications are kept in the app's database: saved, listed and counted by their push ids. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsDataLocalRepoTest {
    /**
     * Init blocks and property initializers run in declaration order, so newProcess runs before
     * the database below is built.
     */
    init {
        newProcess()
    }

    private val module = DatabaseModule()
    private val repo = module.provideNotificationDataLocalRepo(
        module.provideSampleDataDao(module.provideAppDatabase(ApplicationProvider.getApplicationContext()))
    )

    @Test
    fun savedNotificationsAreListedAndCounted() = runBlocking {
        // The empty placeholder row is expected to take local_id 1, so the saved rows below use 2
        // and 3.
        assertEquals(1, repo.insertEmptyNotificationsDataIfRequired().first().local_id)
        repo.saveNotificationsDataToLocalDB(NotificationsDataEntity(local_id = 2, remote_id = 77, title = "Pedido enviado", description = "Tu pedido va en camino"))
        repo.saveNotificationsDataToLocalDB(NotificationsDataEntity(local_id = 3, remote_id = 78, title = "Nueva campaña"))

        // Sorted, because the fetch order is not what is checked.
        assertEquals(listOf(1, 2, 3), repo.fetchNotificationsDataFromLocalDB().first().map { it.local_id }.sorted())
        // Of remote ids 77 and 99, only 77 belongs to a saved row (99 was never saved), and the
        // expected count is 1.
        assertEquals(1, repo.getUnreadNotificationCount(listOf(77, 99)).first())
    }

    @Test
    fun aSavedPushComesBackWithItsTitle() = runBlocking {
        // If broken: a received push is saved but never handed back, so it is not shown to her.
        val saved = repo.insertAndReturnNotificationsData(
            NotificationsDataEntity(remote_id = 90, title = "Tu pedido llegó", is_push = true)).firstOrNull()
        // firstOrNull gives null on an empty flow, so the failure shows as a mismatch here rather
        // than an exception.
        assertEquals("Tu pedido llegó", saved?.title)
    }
}
