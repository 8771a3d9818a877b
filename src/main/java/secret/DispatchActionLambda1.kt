package secret

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.CommonUtils

/**
 * Click on the toolbar's notification bell: reports the tap, with or without pending
 * notifications as [hasNotifications] says, then runs [onClick]. Without an analytics wrapper only
 * [onClick] runs. kind tells the call sites apart.
 */
class DispatchActionLambda1(
    private val analytics: AnalyticsWrapper?,
    private val hasNotifications: Boolean,
    private val onClick: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val section = if (hasNotifications) {
            "header :: notificacion :: con_notificacion"
        } else {
            "header :: notificacion :: sin_notificacion"
        }
        analytics?.trackAnalyticsEvent("select_content", "boton", CommonUtils.currentSectionId, section)
        onClick()
    }
}
