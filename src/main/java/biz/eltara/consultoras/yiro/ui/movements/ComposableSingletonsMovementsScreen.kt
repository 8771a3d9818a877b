/*
 * Holds one composable lambda that draws MovementsScreen from a default MovementsState, with no
 * live data behind it.
 */
package biz.eltara.consultoras.yiro.ui.movements

import androidx.compose.runtime.Composable
import biz.eltara.consultoras.yiro.model.state.MovementsState

/**
 * Each callback, including the two-argument event handler, ignores its input, so interactions here
 * change nothing.
 */
internal val `lambda-1`: @Composable() () -> Unit = {
    MovementsScreen(
        event = { _, _ -> },
        onBannerClick = { },
        onGoToSendCopyForm = { },
        onCheckMovementDetail = { },
        onDownloadSpecificMonth = { },
        onDownloadStatements = { },
        state = MovementsState(),
        onNotAccountTypeFooterButtonClick = { }
    )
}
