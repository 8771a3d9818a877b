/*
 * Fills a bottom-sheet column with an informative title and one button, whose click hides the
 * sheet and then runs the back action.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalInformativeButtonContent

class AskPermissionContent(val hideBottomSheet: () -> Unit, val onBackPressed: () -> Unit) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        ModalInformativeButtonContent(
            modalTitle = stringResource(id = R.string.permission_requested_contacts_title),
            modalButtonTitle = stringResource(R.string.button_accept_yiro_sdk),
            onClick = remember(hideBottomSheet, onBackPressed) {
                AskPermissionResultAction(hideBottomSheet, onBackPressed)
            },
        )
    }
}
