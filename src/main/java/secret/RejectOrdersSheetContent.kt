package secret

import androidx.compose.runtime.Composable

import com.oblavan.order.digitalcatalog.view.DigitalCatalogAlertSheetContent
import com.oblavan.order.digitalcatalog.view.RejectPendingOrdersBottomSheet

/**
 * Shows the digital catalog alert sheet content when [variant] is 0 and the
 * reject pending orders bottom sheet otherwise.
 */
@Composable
fun RejectOrdersSheetContent(
    onClose: () -> Unit,
    onEvent: (String) -> Unit,
    onAction: (String) -> Unit,
    variant: Int
) {
    // Only 0 selects the alert sheet content; any other value, including negatives, shows the
    // reject pending orders sheet. Both receive identical callbacks.
    when (variant) {
        0 -> DigitalCatalogAlertSheetContent(
            onDismiss = onClose,
            onAccept = onEvent,
            analyticTrack = onAction
        )
        else -> RejectPendingOrdersBottomSheet(
            onDismiss = onClose,
            onAccept = onEvent,
            analyticTrack = onAction
        )
    }
}
