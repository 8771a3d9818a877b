/*
 * Dispatches a restart to one of twenty-eight preview or sample composables from the payment and
 * referrals modules, chosen by an integer id fixed at construction. Each branch passes on the same
 * Composer, together with a changed mask derived from the stored changedBits. The ids follow the
 * import order, running from payment history through payment method, QR confirmation, QR result
 * and payment type, and ending with referrals.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.payment.history.composables.PaymentStatusPreviewMultibilling
import com.oblavan.payment.history.composables.PaymentStatusPreviewPaid
import com.oblavan.payment.history.composables.PaymentStatusPreviewPositive
import com.oblavan.payment.history.composables.PaymentStatusShimmer
import com.oblavan.payment.history.composables.PaymentStatusShimmerPreview
import com.oblavan.payment.history.view.PaymentHistoryScreenPreview
import com.oblavan.payment.history.view.PaymentHistoryScreenPreviewShimmer
import com.oblavan.payment.history.view.PaymentHistoryYiroScreenPreview
import com.oblavan.payment.method.view.PaymentMethodsScreenPreview
import com.oblavan.payment.qrconfirmation.composables.ConfirmationPaymentFormPreview
import com.oblavan.payment.qrconfirmation.composables.QRConfirmationFormRowPreview
import com.oblavan.payment.qrconfirmation.view.QRConfirmationScreenPreview
import com.oblavan.payment.qrresult.composables.QRResultFormRowPreview
import com.oblavan.payment.qrresult.view.QRResultScreenPreview
import com.oblavan.payment.type.composables.FullPaymentFormNoDatePreview
import com.oblavan.payment.type.composables.FullPaymentFormNoFeePreview
import com.oblavan.payment.type.composables.FullPaymentFormPreview
import com.oblavan.payment.type.composables.PartialPaymentFormPreview
import com.oblavan.payment.type.composables.PriceTextFieldEmptyPreview
import com.oblavan.payment.type.composables.PriceTextFieldPreview
import com.oblavan.payment.type.composables.TypeChipPreviewSelected
import com.oblavan.payment.type.composables.TypeChipPreviewUnselected
import com.oblavan.payment.type.view.PaymentTypeScreenPreview
import com.oblavan.referrals.presentation.ui.PrizesEmptyContent
import com.oblavan.referrals.presentation.ui.ReferralScreenPreview
import com.oblavan.referrals.presentation.ui.ReferralExplanation
import com.oblavan.referrals.presentation.ui.ReferralsEmptyContent
import com.oblavan.referrals.presentation.ui.ReferralsTabPreview
import kotlin.jvm.internal.Lambda

// Restarts one of the preview composables; previewId selects which one.
class PreviewComposableLambda(
    val changedBits: Int,
    val previewId: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Lambda base is given arity 2, which matches the two parameters of Function2, so the
     * object is seen as a two-argument function.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The when has no range check, so any previewId outside 0 to 26, such as 27 or -1, falls
        // to the else branch and shows ReferralsTabPreview.
        when (previewId) {
            // The expression changedBits or 1 always sets the lowest bit of the mask before
            // updateChangedFlags adjusts it; for example, a changedBits of 4 becomes 5, and a
            // changedBits of 5 stays 5.
            0 -> PaymentStatusPreviewMultibilling(composer, updateChangedFlags(changedBits or 1))
            // Ids 0 to 7 all come from the payment history packages, covering both their
            // composables and their views.
            1 -> PaymentStatusPreviewPaid(composer, updateChangedFlags(changedBits or 1))
            2 -> PaymentStatusPreviewPositive(composer, updateChangedFlags(changedBits or 1))
            3 -> PaymentStatusShimmer(composer, updateChangedFlags(changedBits or 1))
            4 -> PaymentStatusShimmerPreview(composer, updateChangedFlags(changedBits or 1))
            5 -> PaymentHistoryScreenPreview(composer, updateChangedFlags(changedBits or 1))
            6 -> PaymentHistoryScreenPreviewShimmer(composer, updateChangedFlags(changedBits or 1))
            7 -> PaymentHistoryYiroScreenPreview(composer, updateChangedFlags(changedBits or 1))
            // Id 8 is the only entry from the payment method package.
            8 -> PaymentMethodsScreenPreview(composer, updateChangedFlags(changedBits or 1))
            // Ids 9 to 11 come from the QR confirmation package, with its form pieces listed
            // before its screen.
            9 -> ConfirmationPaymentFormPreview(composer, updateChangedFlags(changedBits or 1))
            10 -> QRConfirmationFormRowPreview(composer, updateChangedFlags(changedBits or 1))
            11 -> QRConfirmationScreenPreview(composer, updateChangedFlags(changedBits or 1))
            // Ids 12 and 13 cover the QR result row and the QR result screen.
            12 -> QRResultFormRowPreview(composer, updateChangedFlags(changedBits or 1))
            13 -> QRResultScreenPreview(composer, updateChangedFlags(changedBits or 1))
            // Ids 14 to 22 come from the payment type package, in this order: the form variants,
            // the price field, the chip states, and then the full screen.
            14 -> FullPaymentFormNoDatePreview(composer, updateChangedFlags(changedBits or 1))
            15 -> FullPaymentFormNoFeePreview(composer, updateChangedFlags(changedBits or 1))
            16 -> FullPaymentFormPreview(composer, updateChangedFlags(changedBits or 1))
            17 -> PartialPaymentFormPreview(composer, updateChangedFlags(changedBits or 1))
            18 -> PriceTextFieldEmptyPreview(composer, updateChangedFlags(changedBits or 1))
            19 -> PriceTextFieldPreview(composer, updateChangedFlags(changedBits or 1))
            20 -> TypeChipPreviewSelected(composer, updateChangedFlags(changedBits or 1))
            21 -> TypeChipPreviewUnselected(composer, updateChangedFlags(changedBits or 1))
            22 -> PaymentTypeScreenPreview(composer, updateChangedFlags(changedBits or 1))
            // Ids 23 to 26, together with the else branch, belong to the referrals UI package.
            23 -> PrizesEmptyContent(composer, updateChangedFlags(changedBits or 1))
            24 -> ReferralScreenPreview(composer, updateChangedFlags(changedBits or 1))
            25 -> ReferralExplanation(composer, updateChangedFlags(changedBits or 1))
            // If a new id below 27 is inserted, no other branch moves, but any caller that uses an
            // id of 27 or more still gets ReferralsTabPreview.
            26 -> ReferralsEmptyContent(composer, updateChangedFlags(changedBits or 1))
            else -> ReferralsTabPreview(composer, updateChangedFlags(changedBits or 1))
        }
    }
}
