/*
 * The closed set of user actions on the main screen, each carrying only its payload; because the
 * class is sealed, a when over MainIntent can cover every case without an else branch.
 */
package com.oblavan.baseline.ui.main.intents

import android.content.Context
import com.oblavan.core.base.UserIntent

sealed class MainIntent : UserIntent {
    data class OpenNativeNavigation(
        val id: String,
        val navigationRoute: String
    ) : MainIntent()
    /**
     * Both the url map and its values may be null, so handlers must cope with either being absent.
     */
    data class OpenExternalLink(
        val id: String,
        val url: Map<String, String?>?,
        val context: Context?
    ) : MainIntent()
    data class OpenExternalAppOrLink(
        val id: String,
        val packageName: String,
        val url: Map<String, String?>?
    ) : MainIntent()
    /**
     * Data objects carry no payload, so one shared instance serves every send.
     */
    data object FetchNavigationScreenData : MainIntent()
    data class HandleNoInternet(val context: Context) : MainIntent()
    data class ClearSession(val context: Context) : MainIntent()
    data object InitiateClearSession : MainIntent()
    data object UpdateAppWalkthroughStatus : MainIntent()
    data object TriggerPopUpViewedEvent: MainIntent()
    data class AppWalkthroughAnalytics(val step: Int) : MainIntent()
    data object CheckUnreadNotifications : MainIntent()
}
