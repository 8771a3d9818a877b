/*
 * Forwards window layout changes to a delegate only when an activity's layout differs from the
 * last one seen for it. A lock guards the per-activity map, which holds activities weakly.
 */
package secret

import android.app.Activity
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WindowLayoutDeduplicator(
    private val delegate: ExtensionInterfaceCompat.ExtensionCallbackInterface,
) : ExtensionInterfaceCompat.ExtensionCallbackInterface {
    private val lock = ReentrantLock()
    private val lastLayouts = WeakHashMap<Activity, WindowLayoutInfo>()

    override fun onWindowLayoutChanged(activity: Activity, newLayout: WindowLayoutInfo) {
        lock.withLock {
            if (newLayout == lastLayouts[activity]) {
                return
            }
            lastLayouts[activity] = newLayout
        }
        // The delegate is called after the lock is released.
        delegate.onWindowLayoutChanged(activity, newLayout)
    }
}
