/*
 * Draws a full-width, padded row with an icon on the left and, beside it, two stacked lines of
 * text: the code-delivery message and the resend prompt. The icon resource and both strings come
 * from the constructor, so one instance always renders the same content. Because invoke is an
 * extension on ColumnScope, it can only be called from inside a Column's content.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.ml_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.s_horizontal_spacing_2
import com.oblavan.capabilities.presentation.theme.xl_surrounding_spacing

/**
 * Holds the drawable resource id and the two strings, none of which change after construction.
 */
internal class CodeMessageCardLambda (
    private val iconRes: Int,
    private val codeDeliveryMessage: String,
    private val clickToResendText: String,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Fills the parent width so the centred arrangement below has the whole row to centre
        // within.
        val rootModifier =  Modifier
            .fillMaxWidth()
            .padding(ml_surrounding_spacing)

        Row(
            modifier = rootModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon is a fixed square sized by the spacing token, scaled with Fit so its aspect
            // ratio is kept inside that square.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = "Forgot Password Send Code Icon",
                modifier = Modifier.size(xl_surrounding_spacing),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.width(s_horizontal_spacing_2))

            Column(
                verticalArrangement = Arrangement.Top){

                // Both lines share this style, with its colour replaced by the primary button
                // colour, and the same semantics block.
                Text(
                    text = codeDeliveryMessage,
                    modifier = Modifier.semantics { ForgotPasswordSendCodeSemantics(this) },
                    style = buttonMediumStyle.copy(color = md_theme_light_primaryButton)
                )
                Text(
                    text = clickToResendText,
                    modifier = Modifier.semantics { ForgotPasswordSendCodeSemantics(this) },
                    style = buttonMediumStyle.copy(color = md_theme_light_primaryButton)
                )
            }
        }
    }
}
