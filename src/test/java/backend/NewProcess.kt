package backend

import androidx.core.content.FileProvider
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.database.db.SomosDatabase
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel
import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.viewmodels.defaultHomeDataModel

/**
 * Forgets what a process keeps once built, as a new process starts without it; the tests share one JVM and
 * each has its own files: the home's shared model, the home-loaded signal, the notifications database, the
 * file provider's roots and the unread check's flags.
 */
fun newProcess() {
    defaultHomeDataModel = HomeDataModel()
    DeeplinkReceiverChannel.publish(false)
    SomosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    CommonUtils.notificationApiCalled.value = false
    CommonUtils.isNotificationUnread.value = false
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
