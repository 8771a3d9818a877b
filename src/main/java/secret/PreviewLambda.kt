/*
 * Replays one preview composable chosen by an integer index, carrying the change flags of an
 * earlier call. The two-argument invoke, given a Composer, sets the lowest flag bit and runs the
 * no-argument composable invoke through its compiled form. That invoke dispatches on variant to
 * one of thirty composables, all called without arguments.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.notification.view.element.HeaderComponentPreview
import com.oblavan.notification.view.element.NotificationInfoMessagePreview
import com.oblavan.notification.view.element.NotificationProductCard
import com.oblavan.notification.view.element.NotificationProductCardPreview
import com.oblavan.order.digitalcatalog.composables.PendingOrderATCPreview
import com.oblavan.order.digitalcatalog.composables.PendingOrderProductItemCardPreview
import com.oblavan.order.discountscale.view.elements.DiscountScaleNotAvailable
import com.oblavan.order.myorder.view.elements.MyOrderNotAvailableElement
import com.oblavan.order.view.elements.PreviewCheckoutCard
import com.oblavan.order.view.elements.ProfileImage
import com.oblavan.order.view.elements.bottom
import com.oblavan.order.view.popups.ReservationSuccessPopupPreview
import com.oblavan.payment.agileform.composables.QRConfirmationFormDateRowErrorPreview
import com.oblavan.payment.agileform.composables.QRConfirmationFormDateRowPreview
import com.oblavan.payment.agileform.composables.AgileFormFieldErrorPreview
import com.oblavan.payment.agileform.composables.QRConfirmationFormRowErrorPreview
import com.oblavan.payment.agileform.composables.QRConfirmationFormRowPreview
import com.oblavan.payment.agileform.composables.AgileFormRowPreview
import com.oblavan.payment.agileform.view.CardFormScreenCheckedPreview
import com.oblavan.payment.agileform.view.CardFormScreenPreview
import com.oblavan.payment.agileform.view.AgileFormResultDialogErrorPreview
import com.oblavan.payment.agileform.view.AgileFormResultDialogPreview
import com.oblavan.payment.agileform.view.PaymentTermsConditionsPreview
import com.oblavan.payment.history.composables.PaymentDebtPreview
import com.oblavan.payment.history.composables.PaymentDebtShimmerPreview
import com.oblavan.payment.history.composables.PaymentListPreview
import com.oblavan.payment.history.composables.PaymentListShimmer
import com.oblavan.payment.history.composables.PaymentListShimmerPreview
import com.oblavan.payment.history.composables.PaymentStatusPreviewExpired
import com.oblavan.payment.history.composables.PaymentStatusPreviewExpiring
import kotlin.jvm.internal.Lambda

// Recomposes one of the previews, forcing it to run with the change flags of its last call.
class PreviewLambda(
    val changedFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // Composable lambdas take the composer and the change flags as trailing arguments once compiled.
    override fun invoke(p1: Any?, p2: Any?) {
        // p2 is ignored; with changedFlags 4 the value forwarded is updateChangedFlags(5).
        val content: @Composable () -> Unit = { this@PreviewLambda() }
        (content as (Composer, Int) -> Unit)(p1 as Composer, updateChangedFlags(changedFlags or 1))
    }

    @Composable
    operator fun invoke() {
        // Dispatch covers every Int: indices 0 to 28 each map to one composable, and any other
        // value, negative or above 28, falls to the else branch.
        when (variant) {
            // Indices 0 to 3 render notification elements: the header, the info message and the
            // product card in two forms.
            0  -> HeaderComponentPreview()
            1  -> NotificationInfoMessagePreview()
            2  -> NotificationProductCard()
            3  -> NotificationProductCardPreview()
            // Indices 4 to 11 render order elements from the digital catalog, discount scale, my
            // order, view elements and popups packages.
            4  -> PendingOrderATCPreview()
            5  -> PendingOrderProductItemCardPreview()
            6  -> DiscountScaleNotAvailable()
            7  -> MyOrderNotAvailableElement()
            8  -> PreviewCheckoutCard()
            9  -> ProfileImage()
            10 -> bottom()
            11 -> ReservationSuccessPopupPreview()
            // Indices 12 to 22 render payment agile form rows, card form screens, result dialogs
            // and terms; for example variant 14 runs AgileFormFieldErrorPreview.
            12 -> QRConfirmationFormDateRowErrorPreview()
            13 -> QRConfirmationFormDateRowPreview()
            14 -> AgileFormFieldErrorPreview()
            15 -> QRConfirmationFormRowErrorPreview()
            16 -> QRConfirmationFormRowPreview()
            17 -> AgileFormRowPreview()
            18 -> CardFormScreenCheckedPreview()
            19 -> CardFormScreenPreview()
            20 -> AgileFormResultDialogErrorPreview()
            21 -> AgileFormResultDialogPreview()
            22 -> PaymentTermsConditionsPreview()
            // Indices 23 to 28, plus the fallback, render payment history debt, list, shimmer and
            // status previews.
            23 -> PaymentDebtPreview()
            24 -> PaymentDebtShimmerPreview()
            25 -> PaymentListPreview()
            26 -> PaymentListShimmer()
            27 -> PaymentListShimmerPreview()
            // Index 28 shows the expired status; every other unmatched index, such as 29 or -1,
            // shows the expiring one.
            28 -> PaymentStatusPreviewExpired()
            else -> PaymentStatusPreviewExpiring()
        }
    }
}
