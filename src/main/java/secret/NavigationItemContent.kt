/*
 * Draws one navigation item's content from a progress value and sends it either to the bottom
 * navigation baseline layout or to the rail baseline layout. The caller's flags record whether
 * progress changed. A slice of the stored changed bits becomes the flags for the chosen layout.
 * When useFullProgress is set, the progress passed on is 1.0, and invoke only forwards to content.
 */
package secret

import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Item content for a bottom navigation item (variant 0) or a navigation rail item (any other variant).
 */
class NavigationItemContent(
    private val changed: Int,
    private val variant: Int,
    private val icon: Function2<*, *, *>,
    private val label: ComposableLambda,
    private val useFullProgress: Boolean
) : Function3<Float, Composer, Int, Unit> {
    fun content(progress: Float, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller left the progress bits (mask 0xe) unset, the composer is asked: 4 marks
        // progress as changed and 2 as unchanged.
        if ((flags and 0xe) == 0) {
            dirty = flags or if (composer.changed(progress)) 4 else 2
        }
        when (variant) {
            0 -> {
                // Skipping needs the masked flags to equal 18, with the composer able to skip; for
                // example dirty = 0x12, from unchanged progress plus the caller's bit 16, gives
                // 0x12 and 0x5b = 18.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1411872801, flags, -1,
                            "androidx.compose.material.BottomNavigationItem.<anonymous>.<anonymous> (BottomNavigation.kt:186)"
                        )
                    }
                    // The stored changed value is shifted right by 9 and masked with 0xe, so
                    // changed = 0x400 passes 2.
                    BottomNavigationKt.`_access$BottomNavigationItemBaselineLayout`(
                        icon, label, if (useFullProgress) 1.0f else progress, composer,
                        changed shr 9 and 0xe
                    )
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
                            670576792, flags, -1,
                            "androidx.compose.material.NavigationRailItem.<anonymous>.<anonymous> (NavigationRail.kt:191)"
                        )
                    }
                    // The rail path shifts by 6 instead of 9, so changed = 0x80 passes 2.
                    NavigationRailKt.`_access$NavigationRailItemBaselineLayout`(
                        icon, label, if (useFullProgress) 1.0f else progress, composer,
                        changed shr 6 and 0xe
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

    override fun invoke(progress: Float, composer: Composer, flags: Int) {
        content(progress, composer, flags)
    }
}
