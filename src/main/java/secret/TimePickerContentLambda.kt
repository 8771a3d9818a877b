package secret

import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.h
import androidx.compose.runtime.Composable

/** Returns a composable that draws one of three time picker parts, chosen by `displayMode`. */
private fun TimePickerContentLambda(
	displayMode: Int,
	state: TimePickerState,
	colors: TimePickerColors,
): @Composable (() -> Unit) = when (displayMode) {
	// Only 0 and 1 have their own part. Every other value, including negatives, draws h.
	0 -> {
		{ a(state, colors) }
	}
	1 -> {
		{ b(state, colors) }
	}
	else -> {
		{ h(state, colors) }
	}
}
