/*
 * Composable that shows an inline error line only while showError is true: an alert icon followed
 * by the message, in error red with the helper-text style. When showError is false it emits
 * nothing and takes no space.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.helperText
import com.oblavan.capabilities.presentation.theme.text_error_red

public class ErrorMessageContent(
    private val showError: Boolean,
    private val message: String
) {
    @Composable
    operator fun invoke() {
        if (showError) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The content description lets screen readers announce the icon as Alert.
                Image(painter = painterResource(id = R.drawable.ic_alert), contentDescription = "Alert")
                Text(text = message, color = text_error_red, style = helperText)
            }
        }
    }
}
