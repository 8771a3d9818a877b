/*
 * Runs a callback on each global layout pass of a view while it is attached to a window.
 * Registration starts at construction, immediately if the view is already attached, and attach and
 * detach events then add or remove the layout listener.
 */
package secret

import android.view.View
import android.view.ViewTreeObserver

/**
 * Local helper class that implements ViewTreeObserver.OnGlobalLayoutListener
 * and View.OnAttachStateChangeListener.
 */
private class TopBarLambdasHelperClass(
    private val view: View,
    private val onGlobalLayoutCallback: () -> Unit
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Tracks whether the layout listener is registered, so attach events never add it twice.
     */
    private var mAdded = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (!mAdded && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            mAdded = true
        }
    }

    override fun onGlobalLayout() {
        onGlobalLayoutCallback()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (!mAdded && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            mAdded = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (mAdded) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            mAdded = false
        }
    }
}
