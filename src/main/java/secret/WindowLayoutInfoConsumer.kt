/*
 * Relays window layout updates for one activity to androidx listeners. Each incoming extensions
 * value is translated, cached as lastInfo and then delivered to every registered listener. One
 * reentrant lock covers registration, removal and delivery, so a listener is never added in the
 * middle of a delivery.
 */
package secret

import android.app.Activity
import androidx.window.layout.ExtensionsWindowLayoutInfoAdapter
import androidx.window.layout.WindowLayoutInfo
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock
import androidx.window.extensions.layout.WindowLayoutInfo as ExtensionsWindowLayoutInfo

internal class WindowLayoutInfoConsumer(
    private val activity: Activity,
) : Consumer<ExtensionsWindowLayoutInfo> {
    private val lock = ReentrantLock()
    private var lastInfo: WindowLayoutInfo? = null
    private val listeners = LinkedHashSet<androidx.core.util.Consumer<WindowLayoutInfo>>()

    fun addListener(listener: androidx.core.util.Consumer<WindowLayoutInfo>) {
        // Replaying the cached info under the lock lets a late listener receive the current layout
        // at once. Before the first update, it simply waits.
        lock.withLock {
            lastInfo?.let { listener.accept(it) }
            // The set ignores a listener that is already registered, so adding it twice does not
            // double its deliveries.
            listeners.add(listener)
        }
    }

    override fun accept(value: ExtensionsWindowLayoutInfo) = lock.withLock {
        val info = ExtensionsWindowLayoutInfoAdapter.translate(activity, value)
        lastInfo = info
        // Listeners are called in registration order on the caller's thread while the lock is
        // held.
        listeners.forEach { it.accept(info) }
    }

    fun hasNoListeners(): Boolean = listeners.isEmpty()

    fun removeListener(listener: androidx.core.util.Consumer<WindowLayoutInfo>) {
        lock.withLock {
            listeners.remove(listener)
        }
    }
}
