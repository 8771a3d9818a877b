/*
 * Builds a composable wrapper that lays out digitCount DigitView cells in a full-width row, spaced
 * evenly, with large horizontal padding.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.reusableComponents.textfields.DigitView
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge

/**
 * modifier is applied to each DigitView rather than to the Row, and every cell shares valueState.
 */
fun OtpDigitRowContent(
    digitCount: Int,
    otpValue: String,
    modifier: Modifier,
    valueState: MutableState<Boolean>
): @Composable (@Composable () -> Unit) -> Unit = { composableContentBlock ->
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalSpacingLarge,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A count of zero or less leaves the row empty. Each cell gets its index along with the
        // whole otpValue string.
        repeat(digitCount) { index ->
            DigitView(index, otpValue, modifier, valueState)
        }
    }
}
