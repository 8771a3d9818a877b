/*
 * Replaces a window's callback or a popup's touch interceptor, reached by reflection on platform
 * internals, with a wrapper holding the original. The init block resolves the two decor view
 * classes once; both wrap methods read them and only log and return when theirs is null. The decor
 * view passed in must be an instance of the matching class, or Field.get rejects it.
 */
package secret

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import com.fensaza.insights.events.VWOLog
import java.lang.reflect.Field

@SuppressLint("PrivateApi", "DiscouragedPrivateApi")
object ScreenshotWindowHooker {

    var phoneWindowDecorViewClass: Class<*>? = null
    var popupDecorViewClass: Class<*>? = null

    /**
     * isLegacyDecorView is always false, so the non-legacy name is used. A failed first lookup
     * leaves both fields null; a failed second leaves only popupDecorViewClass null, so only
     * popups go unwrapped.
     */
    init {
        try {
            val classDecorViewName = if (isLegacyDecorView) {
                "com.android.internal.policy.impl.PhoneWindow\$DecorView"
            } else {
                "com.android.internal.policy.DecorView"
            }

            phoneWindowDecorViewClass = Class.forName(classDecorViewName)
            popupDecorViewClass = Class.forName("android.widget.PopupWindow\$PopupDecorView")
        } catch (e: ClassNotFoundException) {
            VWOLog.e(
                "screenshot",
                "Could not find system classes, maybe different Android version.",
                e,
                true,
                true
            )
        }
    }

    val isLegacyDecorView: Boolean
        get() = false

    /**
     * Wraps the Window.Callback of the window held by a DecorView. The window field is called
     * `this$0` on legacy decor views and mWindow otherwise.
     */
    @SuppressLint("PrivateApi")
    @Throws(NoSuchFieldException::class, IllegalAccessException::class, NullPointerException::class)
    fun wrapWindowCallback(decorView: Any?) {
        // A null decor view class makes the safe call yield null and leads to the logged early
        // return; a class without the field throws NoSuchFieldException instead.
        val fieldName = if (isLegacyDecorView) "this$0" else "mWindow"
        val windowField = phoneWindowDecorViewClass?.getDeclaredField(fieldName)

        if (windowField == null) {
            VWOLog.e(
                "screenshot",
                "`classDecorView` is `null` ; Could not prepare necessary component for reflection",
                true,
                true
            )
            return
        }

        windowField.isAccessible = true

        // Field.get on an instance field throws NullPointerException for a null decorView, and the
        // cast throws ClassCastException if the field holds something other than a Window.
        val window = windowField[decorView]
        val phoneWindow = window as Window
        // A window with no callback is left alone. Each call wraps whatever callback is current,
        // so repeated calls stack delegates.
        val windowCallback = phoneWindow.callback ?: return
        phoneWindow.callback = WindowCallbackDelegate(windowCallback)
    }

    /**
     * Wraps OnTouchListener of an PopupDecorView to catch UI events for PopupWindows.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun wrapTouchInterceptor(popupDecorView: Any?) {
        // On the popup decor view, this$0 is read as the PopupWindow that owns it, whose
        // mTouchInterceptor is then swapped.
        val windowField = popupDecorViewClass?.getDeclaredField("this\$0")

        if (windowField == null) {
            VWOLog.e(
                "screenshot",
                "`classDecorView` is `null` ; Could not prepare necessary component for reflection",
                true,
                true
            )
            return
        }

        windowField.isAccessible = true

        val popupWindow = windowField[popupDecorView]
        val touchInterceptorField: Field = PopupWindow::class.java.getDeclaredField(
            "mTouchInterceptor",
        )
        touchInterceptorField.isAccessible = true
        // If no interceptor is set, a listener that consumes nothing stands in for it. The
        // existing listener is handed to the wrapper.
        val touchInterceptor = touchInterceptorField[popupWindow] as View.OnTouchListener?
            ?: View.OnTouchListener { _, _ -> false }
        touchInterceptorField[popupWindow] = TouchListenerWrapper(touchInterceptor)
    }
}
