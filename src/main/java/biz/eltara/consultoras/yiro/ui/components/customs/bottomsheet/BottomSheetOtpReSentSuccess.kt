package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import biz.eltara.consultoras.yiro.R

/**
 * Sheet shown after the OTP has been sent again: the "code forwarded" message, with no buttons.
 */
@Composable
fun BottomSheetOtpReSentSuccess() {
    InformativeModalBottomSheet(
        modalTitle = stringResource(R.string.code_validation_modal_title_forwarded)
    )
}
