/*
 * Draws the body of a bottom sheet shown when an order is under the minimum amount. It is one
 * full-width column with horizontal insets: a centered info icon, then the title, message and note
 * as centered black text, and finally a full-width button. The three strings come from the caller
 * and are shown as given. The button label is a fixed string resource, and the only interaction is
 * the button, which calls onKeepAdding.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.h6

@Composable
fun UnderMinimumAmountBottomSheetContent(
    title: String,
    message: String,
    note: String,
    onKeepAdding: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = couple_internal_spacing)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The icon is decorative, so it has no content description. Because padding follows size,
        // the vertical padding is taken from inside the fixed nonuple box, which shrinks the drawn
        // icon rather than adding space around it.
        Image(
            painter = painterResource(id = com.oblavan.capabilities.R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(nonuple_internal_spacing)
                .padding(vertical = monuple_internal_spacing)
        )
        // The title uses the h6 style, while the message and note use body1. Each text gets half
        // spacing below it, and a spacer then adds more.
        Text(
            text = title,
            style = h6,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = half_internal_spacing),
            textAlign = TextAlign.Center,
            color = text_black
        )
        // This empty spacer's only effect is its bottom padding, which acts as its height. The
        // same holds for the spacers after the message and the note.
        Spacer(modifier = Modifier.padding(bottom = triple_internal_spacing_s))
        Text(
            text = message,
            style = body1,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = half_internal_spacing),
            textAlign = TextAlign.Center,
            color = text_black
        )
        Spacer(modifier = Modifier.padding(bottom = triple_internal_spacing_s))
        Text(
            text = note,
            style = body1,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(bottom = half_internal_spacing),
            textAlign = TextAlign.Center,
            color = text_black
        )
        // A larger quadruple gap separates the last line of text from the button.
        Spacer(modifier = Modifier.padding(bottom = quadruple_internal_spacing))
        // The button spans the column width and has couple spacing above and below it. Its click
        // lambda does nothing but call onKeepAdding.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = couple_internal_spacing),
            text = stringResource(com.oblavan.capabilities.R.string.keep_adding_products)
        ) {
            onKeepAdding()
        }
    }
}
