/*
 * Pairs an event type code and a visit event with a weakly referenced activity.
 */
package secret

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityEventHolder(
    val eventType: Int,
    val event: VisitEvent,
    val activity: WeakReference<Activity>
) {
    
    companion object {
        var instanceCount = 0
    }
}
