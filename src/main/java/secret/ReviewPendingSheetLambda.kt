/*
 * Picks which sheet composable to show from kind: 0 shows the digital catalog alert content, and
 * any other value shows the review pending orders sheet. Both receive the same order count and the
 * same dismiss and confirm callbacks.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.view.popups.DigitalCatalogAlertSheetContent
import com.oblavan.order.view.popups.ReviewPendingOrdersBottomSheet

internal class ReviewPendingSheetLambda(
    private val kind: Int,
    private val orderCount: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    public fun invoke() {
        when (kind) {
            0 -> DigitalCatalogAlertSheetContent(
                orderCount,
                onDismiss,
                onConfirm,
            )
            else -> ReviewPendingOrdersBottomSheet(
                orderCount,
                onDismiss,
                onConfirm,
            )
        }
    }

}
