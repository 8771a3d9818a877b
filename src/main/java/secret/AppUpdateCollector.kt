/*
 * Listens to the app-update flow and hands each emitted value to a new AppUpdateCheckTask bound to
 * the activity; collectLatest cancels the previous block when a newer value arrives.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.core.interactions.appUpdate.InitiateAppUpdate
import kotlinx.coroutines.flow.collectLatest

class AppUpdateCollector(private val activity: MainActivity) {

    suspend fun collect() {
        InitiateAppUpdate.observer().collectLatest { AppUpdateCheckTask(activity).run(it) }
    }
}
