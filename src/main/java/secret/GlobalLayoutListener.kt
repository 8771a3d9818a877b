/*
 * Forwards each global layout pass of the observed view tree to the given AndroidComposeView by
 * calling its o().
 */
package secret

import android.view.ViewTreeObserver

import androidx.compose.ui.platform.AndroidComposeView

class GlobalLayoutListener(
    private val view: AndroidComposeView
) : ViewTreeObserver.OnGlobalLayoutListener {
    public override fun onGlobalLayout() {
        view.o()
    }
}
