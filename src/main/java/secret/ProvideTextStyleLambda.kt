/*
 * Routes a captured content lambda through a ProvideTextStyle call chosen by kind. Kind 0 calls
 * the material TextKt version, while kinds 1 to 3 and the fallback call the material3 one. Kinds 1
 * to 3 share one pattern: check the incoming changed mask for a skip, trace when tracing runs,
 * then build the call's flags by moving one 3-bit field of changedFlags into the 0x70 field.
 */
package secret

import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/**
 * Provides [style] to [content]. Kind 0 and the last kind restart ProvideTextStyle with the
 * captured flags; kinds 1 to 3 are content slots of list items, navigation bars and rails.
 */
public class ProvideTextStyleLambda(
    public val style: TextStyle,
    public val content: Function2<Composer, Int, Unit>,
    public val changedFlags: Int,
    public val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * Only kinds 1 to 3 read changed; kind 0 and the fallback pass the captured flags with bit 0
     * set and ignore it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TextKt.ProvideTextStyle(style, content, composer, updateChangedFlags(changedFlags or 1))
            1 -> {
                // Skips only when changed masked with 0xb equals 2 (bit 1 set, bits 0 and 3 clear)
                // and the composer may skip; e.g. changed = 6 gives 2 and skips, while changed = 3
                // gives 3 and the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The start and the matching end are both guarded by the same check, so each
                    // trace section that is opened is also closed.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -514310925,
                            changed,
                            -1,
                            "androidx.compose.material3.ProvideTextStyleFromToken.<anonymous> (ListItem.kt:395)"
                        )
                    }
                    // Moves bits 7 to 9 of changedFlags into bits 4 to 6 and clears all else; e.g.
                    // 0x380 shr 3 is 0x70, which the mask keeps whole.
                    androidx.compose.material3.TextKt.ProvideTextStyle(
                        style,
                        content,
                        composer,
                        (changedFlags shr 3) and 0x70
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2061683080,
                            changed,
                            -1,
                            "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous>.<anonymous> (NavigationBar.kt:183)"
                        )
                    }
                    // Moves bits 19 to 21 into bits 4 to 6; e.g. 0x80000 shr 15 is 0x10.
                    androidx.compose.material3.TextKt.ProvideTextStyle(
                        style,
                        content,
                        composer,
                        (changedFlags shr 15) and 0x70
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -288191647,
                            changed,
                            -1,
                            "androidx.compose.material3.NavigationRailItem.<anonymous>.<anonymous>.<anonymous> (NavigationRail.kt:184)"
                        )
                    }
                    // Moves bits 16 to 18 into bits 4 to 6; e.g. 0x10000 shr 12 is 0x10.
                    androidx.compose.material3.TextKt.ProvideTextStyle(
                        style,
                        content,
                        composer,
                        (changedFlags shr 12) and 0x70
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> androidx.compose.material3.TextKt.ProvideTextStyle(
                style,
                content,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
