package secret

import androidx.compose.runtime.Composable
import com.oblavan.order.view.elements.MultiBillingDateChangeBottomSheet
import com.oblavan.order.view.elements.MultiBillingDateChangeContent

/**
 * Kind 0 renders the bottom sheet and any other value renders the plain content. Both get the same
 * five texts and two callbacks in the same order. changed is not read here.
 */
internal class MultiBillingDateChangeLambda(
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val fifthText: String,
    val onPayment: () -> Unit,
    val onCancel: () -> Unit,
    val changed: Int,
    val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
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
}
