/*
 * Suspends until the picker state's animateToCurrent call finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.TimePickerState

internal suspend fun TimePickerAnimateContinuation(pickerState: TimePickerState) = pickerState.animateToCurrent()
