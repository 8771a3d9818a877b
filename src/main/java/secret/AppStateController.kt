/*
 * Turns app lifecycle callbacks into upload actions: backgrounding and finishing stop the timed
 * uploader, then upload a backgrounded event, while foregrounding uploads a foregrounded event,
 * then starts the timed uploader.
 */
package secret

import com.fensaza.insights.events.VWOLog

class AppStateController(
    private val appOpenCloseUploader: AppOpenCloseUploader,
    private val timeBasedUploader: TimeBasedUploader,
) : AppStateListener {

    /**
     * Launch triggers no upload and leaves the timed uploader untouched.
     */
    override fun onAppLaunched() {

    }

    override fun onAppBackgrounded() {
        timeBasedUploader.stop()
        appOpenCloseUploader.uploadEvent(AppLifecycleEvent.AppBackgrounded)
    }

    override fun onAppForegrounded() {
        appOpenCloseUploader.uploadEvent(AppLifecycleEvent.AppForegrounded)
        timeBasedUploader.start()
    }

    override fun onAppFinished() {
        VWOLog.d("onAppFinished", "UploaderAppStateController:timeBasedUploader.stop", false)
        timeBasedUploader.stop()
        appOpenCloseUploader.uploadEvent(AppLifecycleEvent.AppBackgrounded)
    }
}
