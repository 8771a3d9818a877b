/*
 * Threshold factory that ignores both anchor arguments and always returns a fixed 56 dp threshold.
 */
package secret

import androidx.compose.material3.FixedThreshold
import androidx.compose.ui.unit.dp

object FixedThresholdFactory  : Function2<Any?, Any?, FixedThreshold>{
override fun invoke(from: Any?, to: Any?): FixedThreshold = FixedThreshold(56.dp)
}
