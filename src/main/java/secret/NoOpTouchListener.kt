package secret

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener for the terms WebView: it consumes nothing, so the WebView still scrolls and
 * zooms with its own touch handling.
 */
class NoOpTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
