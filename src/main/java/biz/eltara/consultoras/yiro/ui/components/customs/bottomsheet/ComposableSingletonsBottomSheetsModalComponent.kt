/*
 * Provides two composable lambdas that place an informative or confirmation modal at the top of a
 * Column, with click handlers that do nothing.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R

internal val informativeModalContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top) {
        // Passes literal title and button text instead of string resources.
        ModalInformativeButtonContent(
            modalTitle = "alo",
            modalButtonTitle = "OK"
        ) { }
    }
}
internal val confirmationModalContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top) {
        // Both texts come from the transfer-confirmation string resources.
        ModalConfirmationButtonContent(modalTitle = stringResource(R.string.transfer_confirmation_message_title), modalBodyText = stringResource(R.string.transfer_confirmation_message_content), acceptOnClick = {}) {}
    }
}
