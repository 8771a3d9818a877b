/*
 * View tree scroll listener that asks the compose view to refresh its cached position and dispatch
 * it on each scroll change.
 */
package secret

import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView

class ScrollChangedListener(private val activity: AndroidComposeView) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() = activity.updatePositionCacheAndDispatch()
}
