/*
 * Reports an initialisation failure to an optional callback, then logs it.
 */
package secret

import com.fensaza.insights.events.VWOLog
import com.fensaza.insights.exposed.IVwoInitCallback

class VwoInitFailureNotifier(
    var callback: IVwoInitCallback?
) {

    fun notifyInitFailed(failureMsg: String) {
        callback?.vwoInitFailed(failureMsg)
        VWOLog.i("init", failureMsg, false)
        // Later calls only log, until callback is assigned again.
        callback = null
    }
}
