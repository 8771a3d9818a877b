/*
 * Exposes a ComposeViewAdapter's preview animation clock as a mutable property reference bound to
 * that adapter; the file-level suppression allows access to the adapter's internal clock member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import kotlin.jvm.internal.MutablePropertyReference0Impl

/** Bound property reference to the adapter's preview animation clock. */
internal class ClockPropertyReference(
    receiver: Any?
) : MutablePropertyReference0Impl(
    receiver,
    ComposeViewAdapter::class.java,
    "clock",
    "getClock\$ui_tooling_release()Landroidx/compose/ui/tooling/animation/PreviewAnimationClock;",
    0
) {
    override fun get(): Any? = (receiver as ComposeViewAdapter).clock

    /**
     * The receiver must be a ComposeViewAdapter and the value a non-null PreviewAnimationClock, or
     * a cast fails.
     */
    override fun set(value: Any?) {
        (receiver as ComposeViewAdapter).clock = value as PreviewAnimationClock
    }
}
