/*
 * A window info tracker decorator that returns the given tracker unchanged.
 */
package secret

import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

object IdentityWindowTrackerDecorator : WindowInfoTrackerDecorator {
    override fun decorate(tracker: WindowInfoTracker): WindowInfoTracker = tracker
}
