/*
 * Composable button label showing "Pagar en linea" centered, using buttonTextStyle with only its
 * color replaced by white; the RowScope receiver ties it to row content such as a button's.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.theme.buttonTextStyle
import com.oblavan.capabilities.presentation.theme.white

internal object PayOnlineButtonLambda {

    @Composable
    operator fun RowScope.invoke() =
        Text(
            text = "Pagar en linea",
            textAlign = TextAlign.Center,
            style = buttonTextStyle.copy(color = white)
        )
}
