/*
 * Holds a composable sample that stacks each shared text style in a top-aligned column, each
 * labelled with its own style name, ending with the error-message text.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.util.YiroException

internal val typePreview: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top) {
        TextH6(text = "Hello World! H6")

        TextH5(text = "Hello World! H5")

        TextSubtitle1(text = "Hello World! Subtitle1")

        TextSubtitle2(text = "Hello World! Subtitle2")

        TextBody1(text = "Hello World! Body1")

        TextBody2(text = "Hello World! Body2")

        TextBody3(text = "Hello World! Body3")

        TextCaption(text = "Hello World! Caption")

        TextCaptionMin(text = "Hello World! CaptionMin")

        TextTag(text = "Hello World! Tag")

        TextToolbar(text = "Hello World! Toolbar")

        // Takes an exception instead of a string; a default-constructed YiroException is used, so
        // whatever it shows comes from that default instance.
        TextErrorMessage(exception = YiroException())
    }
}
