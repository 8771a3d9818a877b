/*
 * Adapts a MovableContent into a composable-style function that takes a parameter, a Composer and
 * a change mask. Each call first fills in the parameter's changed state. It then either skips the
 * group or inserts the movable content with that parameter, with trace events around the insert
 * when tracing is active. The kind chosen at construction only selects which trace key and label
 * are reported; both branches insert the same content.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@OptIn(InternalComposeApi::class)
class MovableContentLambda(private val content: MovableContent<Any?>, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {

    fun render(parameter: Any?, composer: Composer, changed: Int) {
        // When the caller did not report the parameter's state, 4 marks it changed and 2 unchanged
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(parameter)) 4 else 2) else changed
        when (kind) {
            0 -> {
                // With changed 16 and an unchanged parameter, dirty is 18, and 18 and 0x5b is 18,
                // so a skipping composer jumps to the group end. With changed 0, dirty becomes 2
                // or 4 and never matches.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -434707029, changed, -1,
                            "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:63)"
                        )
                    }
                    composer.insertMovableContent(content, parameter)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            506997506, changed, -1,
                            "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:171)"
                        )
                    }
                    composer.insertMovableContent(content, parameter)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    override fun invoke(parameter: Any?, composer: Composer, changed: Int) {
        render(parameter, composer, changed)
    }
}
