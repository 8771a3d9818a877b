/*
 * Software keyboard controller that forwards hide and show straight to the wrapped
 * TextInputService's hideSoftwareKeyboard and showSoftwareKeyboard.
 */
package secret

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextInputService

class TextInputKeyboardController(val textInputService: TextInputService) : SoftwareKeyboardController {

    override fun hide() {
        textInputService.hideSoftwareKeyboard()
    }

    override fun show() {
        textInputService.showSoftwareKeyboard()
    }
}
