/*
 * Composable content that draws the date picker headline from state and formatter, padded by
 * DatePickerKt.f, between trace events when tracing is on.
 */
package secret

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class DatePickerHeaderLambda(
    val state: DatePickerState,
    val datePickerFormatter: DatePickerFormatter,
    val dirty: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int): Unit {
        // Skips only when the masked flags equal 2 and the composer allows skipping: changed 2
        // skips, while changed 3 (3 and 0xb = 3) draws again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1578326756,
                    changed,
                    -1,
                    "androidx.compose.material3.DatePicker.<anonymous> (DatePicker.kt:160)"
                )
            }
            // Builds the callee's flags from dirty: for dirty 0x96, 0x96 and 0xe = 6 and (0x96 shr
            // 3) and 0x70 = 0x10, giving 0xd96.
            DatePickerDefaults.DatePickerHeadline(
                state,
                datePickerFormatter,
                Modifier.padding(DatePickerKt.f),
                composer,
                (dirty and 0xe) or 0xd80 or ((dirty shr 3) and 0x70),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
