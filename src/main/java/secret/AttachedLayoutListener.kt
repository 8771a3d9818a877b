/*
 * Forwards every global layout pass of a view's tree to a callback, but only while the view is
 * attached to a window: it listens for attach events from construction, adds its layout listener
 * on attach and removes it on detach.
 */
package secret

import android.view.View
import android.view.ViewTreeObserver

internal class AttachedLayoutListener(val view: View, val onGlobalLayoutCallback: GlobalLayoutCallback) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Declared above init so its false value is set before init may set it true; it keeps the
     * layout listener from being added twice.
     */
    private var layoutListenerAttached = false

    init {
        view.apply {
            addOnAttachStateChangeListener(this@AttachedLayoutListener)
            if (!layoutListenerAttached && isAttachedToWindow) {
                viewTreeObserver.addOnGlobalLayoutListener(this@AttachedLayoutListener)
                layoutListenerAttached = true
            }
        }
    }

    override fun onGlobalLayout() {
        onGlobalLayoutCallback.invoke()
    }

    override fun onViewAttachedToWindow(p0: View) {
        if (!layoutListenerAttached && view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            layoutListenerAttached = true
        }
    }

    override fun onViewDetachedFromWindow(p0: View) {
        if (layoutListenerAttached) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            layoutListenerAttached = false
        }
    }
}
