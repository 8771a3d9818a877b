/*
 * Lays out an alert dialog body as a column padded by DialogPadding and arranged from the top. The
 * title, text and button slots each appear only when non-null, and the required dialog content
 * comes last, aligned to the end edge. Each slot gets its own LocalContentColor and is passed,
 * with the column scope and changedFlags, to a wrapper object.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DialogPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The four colors map one to one onto the slots, and changedFlags is forwarded unchanged to every
 * wrapper.
 */
class AlertDialogContentLambda3(
    val titleContent: (@Composable (() -> Unit))?,
    val textContent: (@Composable (() -> Unit))?,
    val buttonContent: (@Composable (() -> Unit))?,
    val titleContentColor: Color,
    val changedFlags: Int,
    val textContentColor: Color,
    val buttonContentColor: Color,
    val dialogContentColor: Color,
    val dialogContent: @Composable (() -> Unit)
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.padding(DialogPadding),
            verticalArrangement = Arrangement.Top,
            content = {
                if (titleContent != null) {
                    // The provided color reaches only this slot's descendants, so the title color
                    // never spreads into the text or the buttons.
                    CompositionLocalProvider(
                        LocalContentColor provides titleContentColor,
                        content = AlertDialogContentLambda2(this, titleContent, changedFlags)
                    )
                }
                if (textContent != null) {
                    // The text wrapper also receives titleContent, which may be null at this
                    // point.
                    CompositionLocalProvider(
                        LocalContentColor provides textContentColor,
                        content = AlertDialogContentLambda(this, titleContent, textContent, changedFlags, 1)
                    )
                }
                if (buttonContent != null) {
                    // Unlike dialogContent, the button slot gets no end alignment of its own.
                    CompositionLocalProvider(
                        LocalContentColor provides buttonContentColor,
                        content = AppWalkthroughPage3Updater(this, buttonContent, changedFlags, 12)
                    )
                }
                Box(
                    modifier = Modifier.align(Alignment.End),
                    content = {
                        CompositionLocalProvider(
                            LocalContentColor provides dialogContentColor,
                            content = AppBarTitleContent(dialogContent, changedFlags, 11)
                        )
                    }
                )
            }
        )
    }
}
