/*
 * Keeps two composable lambdas as object fields, so each lambda is built once and then reused.
 */
package biz.eltara.consultoras.yiro.ui.sendmoney

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.state.TransferState
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet

internal object ComposableSingletonsSendMoneyScreen {
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        InformativeModalBottomSheet(
            stringResource(R.string.code_validation_modal_title_forwarded),
        )
    }
    /**
     * Passes four empty callbacks, so no action taken on this SendMoneyScreen has any effect.
     */
    val `lambda-2`: @Composable () -> Unit = {
        SendMoneyScreen(transferState = TransferState(false), {}, {}, {}, {})
    }
}
