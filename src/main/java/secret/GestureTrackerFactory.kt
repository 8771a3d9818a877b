/*
 * Each call returns a new GestureTracker with a fresh TrackingGestureListener, unlike the shared
 * lazy instance.
 */
package secret

object GestureTrackerFactory : () -> GestureTracker {
        override fun invoke(): GestureTracker {
            val listener = GestureTracker.TrackingGestureListener()
            return GestureTracker(listener)
        }

    }
