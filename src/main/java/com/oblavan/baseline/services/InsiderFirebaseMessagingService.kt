package com.oblavan.baseline.services

import com.google.firebase.messaging.RemoteMessage
import com.oblavan.capabilities.database.repo.notifications.NotificationsDataLocalRepo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import secret.saveNotification

/**
 * Receives the push messages. Each one is stored in the local notifications table (title,
 * message and its "ins_dl_internal" deep link), where the notifications screen and the main view
 * model's deep-link redirection read it.
 */
@AndroidEntryPoint
class InsiderFirebaseMessagingService : Hilt_InsiderFirebaseMessagingService() {

    @Inject
    lateinit var notificationsDataLocalRepo: NotificationsDataLocalRepo

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        CoroutineScope(Dispatchers.IO).launch { saveNotification(remoteMessage) }
    }
}
