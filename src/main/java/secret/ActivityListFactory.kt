/*
 * Produces a new, empty ArrayList on each call; it serves as the initializer for ActivityTracker's
 * lazy list.
 */
package secret

object ActivityListFactory : (() -> java.util.ArrayList<ActivityTracker.ActivityInfo>) {
    override fun invoke(): java.util.ArrayList<ActivityTracker.ActivityInfo> {
        return ArrayList<ActivityTracker.ActivityInfo>()
    }
}
