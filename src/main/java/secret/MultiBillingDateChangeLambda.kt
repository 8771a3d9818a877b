/*
 * Produces composable content for the multi billing date change UI. It forwards five texts and the
 * payment and cancel callbacks unchanged to one of two composables.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.view.elements.MultiBillingDateChangeBottomSheet
import com.oblavan.order.view.elements.MultiBillingDateChangeContent

internal fun MultiBillingDateChangeLambda(
    firstText: String,
    secondText: String,
    thirdText: String,
    fourthText: String,
    fifthText: String,
    onPayment: () -> Unit,
    onCancel: () -> Unit,
    changed: Int,
    kind: Int
): @Composable () -> Unit = {
    when (kind) {
        // Kind 0 selects the bottom sheet and every other kind gets the plain content form;
        // changed is not read.
        0 -> MultiBillingDateChangeBottomSheet(
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            onPayment,
            onCancel
        )
        else -> MultiBillingDateChangeContent(
            firstText,
            secondText,
            thirdText,
            fourthText,
            fifthText,
            onPayment,
            onCancel
        )
    }
}
