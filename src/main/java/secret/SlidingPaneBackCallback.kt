package secret

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Closes the pane on back press; enabled when the pane opens and disabled when it closes.
 */
class SlidingPaneBackCallback(
    val slidingPaneLayout: SlidingPaneLayout
) : OnBackPressedCallback(slidingPaneLayout.isSlideable && slidingPaneLayout.isOpen),
    SlidingPaneLayout.PanelSlideListener {
    /**
     * The callback registers for slide events and starts enabled only when the pane is slideable
     * and open, so a back press before any event arrives closes an open pane.
     */
    init {
        slidingPaneLayout.addPanelSlideListener(this)
    }

    override fun handleOnBackPressed() {
        slidingPaneLayout.closePane()
    }

    override fun onPanelClosed(panel: View) {
        this.isEnabled = false
    }

    override fun onPanelOpened(panel: View) {
        this.isEnabled = true
    }

    /**
     * Intermediate slide offsets leave the enabled state unchanged.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) = Unit
}
