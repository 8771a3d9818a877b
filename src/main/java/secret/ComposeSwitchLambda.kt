/*
 * Composable lambda that picks one of three bodies by variant and casts owner to the type that
 * body needs. Variant 0 draws the text field selection toolbar and handles, and variant 1 draws
 * the exposed dropdown trailing icon; both forward changedFlags with bit 1 set. Any other variant
 * draws one ClockText for each entry of extraHours, and that branch can skip itself when nothing
 * has changed.
 */
package secret

import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ClockText
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.extraHours
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

public class ComposeSwitchLambda(
    public val changedFlags: Int,
    public val enabled: Boolean,
    public val variant: Int,
    public val owner: Any
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Any variant other than 0 or 1 takes the clock branch, so owner must then be a
    // TimePickerState or the cast throws.
    when (variant) {
      0 -> {
        SelectionToolbarAndHandles(this.owner as TextFieldSelectionManager,
            this.enabled, composer, updateChangedFlags(this.changedFlags or 1))
      }

      1 -> {
        (owner as ExposedDropdownMenuDefaults).TrailingIcon(enabled, composer,
            updateChangedFlags(changedFlags or 1))
      }
      else -> {
        // Nothing changed since the last composition: skip the group
        if ((changed and 0xb) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Tracing is opened only when a trace is running, and the matching end call below is
          // guarded the same way.
          if (isTraceInProgress()) {
            traceEventStart(-448649404, changed, -1,
                "androidx.compose.material3.ClockFace.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimePicker.kt:1167)")
          }
          val hours = extraHours
          val state = owner as TimePickerState
          for (element in hours) {
            // Each ClockText gets changedFlags masked down to two bit ranges, and the changed
            // argument of this call is not forwarded.
            ClockText(state, element, enabled, composer,
                changedFlags and 0b1110 or (changedFlags and 0b1110000000))
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  }
}
