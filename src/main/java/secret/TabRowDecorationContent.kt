/*
 * Composable content for a tab row divider or indicator, with the defaults object, modifier,
 * height, color and Compose flags captured up front. The variant decides which call is made.
 */
package secret

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TabRowDecorationContent(private val defaults: Any, private val modifier: Modifier, private val height: Float, private val color: Long, private val changedFlags: Int, private val defaultFlags: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. Flags come only from the captured changedFlags,
        // with the lowest bit always set.
        val flags = updateChangedFlags(changedFlags or 1)
        // Variant 0 draws the Material divider and 1 the Material indicator; any other value draws
        // the Material3 indicator. defaults must be the matching TabRowDefaults type, or the cast
        // throws ClassCastException.
        when (variant) {
            0 -> {
                (defaults as TabRowDefaults).`Divider-9IZ8Weo`(modifier, height, color, composer, flags, defaultFlags)
            }
            1 -> {
                (defaults as TabRowDefaults).`Indicator-9IZ8Weo`(modifier, height, color, composer, flags, defaultFlags)
            }
            else -> {
                (defaults as androidx.compose.material3.TabRowDefaults).`Indicator-9IZ8Weo`(modifier, height, color, composer, flags, defaultFlags)
            }
        }
    }
}
