/*
 * Wraps a visit event and a weakly held, nullable activity in a holder numbered by
 * pre-incrementing a shared counter.
 */
package secret

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityEventFactory {
    @JvmStatic
    fun createEvent(activity: Activity?, event: VisitEvent): ActivityEventHolder =
        ActivityEventHolder(
            ++ActivityEventHolder.instanceCount,
            event,
            WeakReference(activity)
        )
}
