/*
 * Remembers a callback that calls hideBottomSheet, and rebuilds it only when a different
 * hideBottomSheet is passed.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun DashboardHideSheetAction(
    hideBottomSheet: () -> Unit
): () -> Unit = remember(hideBottomSheet) {
    {
        hideBottomSheet()
    }
}
