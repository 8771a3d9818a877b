/*
 * Shows an indeterminate circular progress indicator in the theme's primary color and large stroke
 * width.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.strokeWidthLarge

@Composable
fun CircularProgressBarLambda() {
    // Wrapping both width and height keeps the box exactly as large as the indicator's own default
    // size, so it adds no extra space around it.
    Box(modifier = Modifier.wrapContentWidth().wrapContentHeight()) {
        CircularProgressIndicator(
            color = primary,
            strokeWidth = strokeWidthLarge
        )
    }
}
