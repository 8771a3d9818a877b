/*
 * Wraps a composable so that it renders inside a Box aligned to the bottom-start corner, for use
 * wherever a composable lambda is expected.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class DatePickerHeaderContent(
    private val content: @Composable () -> Unit,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.BottomStart
        ) {
            content()
        }
    }
}
