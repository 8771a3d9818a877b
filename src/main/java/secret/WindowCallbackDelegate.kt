/*
 * Forwards every Window.Callback call to a wrapped callback, with one addition: each touch event
 * is first passed to interceptTouchEvent from the TouchEventInterceptor base class. Interface
 * delegation with `by wrapped` would forward any member left out. Here each member is also
 * overridden by hand with the same one-line forwarding. Results, including nulls, therefore reach
 * the window unchanged.
 */
package secret

import android.view.ActionMode
import android.view.KeyEvent
import android.view.KeyboardShortcutGroup
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.RequiresApi

/**
 * wrapped is fixed at construction. Installing this delegate in place of a window's callback keeps
 * that callback's behaviour and adds touch interception.
 */
class WindowCallbackDelegate(val wrapped: Window.Callback) : TouchEventInterceptor(),
    Window.Callback by wrapped {

    override fun onSearchRequested(): Boolean = wrapped.onSearchRequested()

    /**
     * Overloads marked RequiresApi exist on Window.Callback only from that API level, so lint
     * requires their callers to run there.
     */
    @RequiresApi(23)
    override fun onSearchRequested(searchEvent: SearchEvent): Boolean = wrapped.onSearchRequested(searchEvent)

    /**
     * Whatever ActionMode the wrapped callback returns, null included, goes back to the window as
     * is.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? =
        wrapped.onWindowStartingActionMode(callback)

    @RequiresApi(23)
    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback,
        type: Int
    ): ActionMode? =
        wrapped.onWindowStartingActionMode(callback, type)

    override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean =
        wrapped.dispatchGenericMotionEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean = wrapped.dispatchKeyEvent(event)

    override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean =
        wrapped.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean =
        wrapped.dispatchPopulateAccessibilityEvent(event)

    /**
     * Touch is the only event kind that reaches the base class. Key, trackball and generic motion
     * events bypass it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Let the base class see every touch before the wrapped callback handles it
        interceptTouchEvent(event)
        // Any result of interception is ignored. The event always reaches the wrapped callback,
        // and its return value alone reports whether the touch was consumed.
        return wrapped.dispatchTouchEvent(event)
    }

    override fun dispatchTrackballEvent(event: MotionEvent): Boolean =
        wrapped.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode) = wrapped.onActionModeFinished(mode)

    override fun onActionModeStarted(mode: ActionMode) = wrapped.onActionModeStarted(mode)

    /**
     * Attach and detach are forwarded so the wrapped callback's own window lifecycle hooks still
     * run.
     */
    override fun onAttachedToWindow() = wrapped.onAttachedToWindow()

    override fun onContentChanged() = wrapped.onContentChanged()

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
        wrapped.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? = wrapped.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() = wrapped.onDetachedFromWindow()

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        wrapped.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
        wrapped.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) = wrapped.onPanelClosed(featureId, menu)

    @RequiresApi(26)
    override fun onPointerCaptureChanged(hasCapture: Boolean) =
        wrapped.onPointerCaptureChanged(hasCapture)

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        wrapped.onPreparePanel(featureId, view, menu)

    /**
     * The wrapped callback fills data in place, and nothing is returned.
     */
    @RequiresApi(24)
    override fun onProvideKeyboardShortcuts(
        data: MutableList<KeyboardShortcutGroup>,
        menu: Menu?,
        deviceId: Int
    ) =
        wrapped.onProvideKeyboardShortcuts(data, menu, deviceId)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) =
        wrapped.onWindowAttributesChanged(attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) = wrapped.onWindowFocusChanged(hasFocus)

}
