/*
 * Renders the empty state for a client's notes list inside a lazy list item: a spacer, then a
 * horizontally centered column with an illustration above a centered message. The image and the
 * text each pass their semantics receiver to a separate helper function. Because descendants are
 * not merged, each stays its own node in the accessibility tree.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.l_vertical_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingXXLarge

@Composable
fun LazyItemScope.EmptyClientNotesItem() {

    Spacer(modifier = Modifier.height(verticalSpacingXXLarge))

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier
                .padding(top = l_vertical_spacing)
                .semantics(mergeDescendants = false) {
                    // The icon's semantics are set by ClientProfileNoteIconSemantics, which
                    // receives this block's receiver scope.
                    ClientProfileNoteIconSemantics(this)
                },
            painter = painterResource(id = R.drawable.ic_no_notes),
            contentDescription = ""
        )

        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // The message's semantics come from ClientProfileNoNoteSemantics. The explicit
                    // newline escapes in the text split the message across three centered lines.
                    ClientProfileNoNoteSemantics(this)
                }
                .padding(top = m_vertical_spacing),
            text = "A\u00fan no has agregado notas. \nPodr\u00e1s a\u00f1adir hasta 10 notas o apuntes \nde tus clientes.",
            style = subtitle3.copy(color = text_gray_black),
            textAlign = TextAlign.Center,
        )
    }
}
