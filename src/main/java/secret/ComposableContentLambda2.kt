/*
 * Composable holder that picks what to render from kind and casts its two stored arguments to
 * whatever that composable expects. Kinds 0 to 13 each map to one screen or element; any other
 * value, negative ones included, renders HowItWorksItem. Callers must pair each kind with the
 * right argument types and the right constructor, since the two constructors store their arguments
 * in opposite order.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.ProductAlreadyAddedBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.SelectedOptionPreviewThumbnail
import com.oblavan.capabilities.presentation.reusableComponents.search.categoryItem
import com.oblavan.capabilities.presentation.reusableComponents.search.filterList
import com.oblavan.clients.clients.presentation.view.EmptyListComposable
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.offers.view.elements.EventsGridView
import com.oblavan.onboarding.login.models.LoginScreenDataModel
import com.oblavan.onboarding.login.view.MigrationCard
import com.oblavan.order.digitalcatalog.composables.PendingOrderClientItem
import com.oblavan.order.digitalcatalog.model.PendingOrdersByClient
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.myorder.view.elements.PreviousTabElement
import com.oblavan.order.view.elements.MultiBillingDisabledDates
import com.oblavan.payment.agileform.view.AgileFormScreen
import com.oblavan.payment.method.view.PaymentMethodsScreen
import com.oblavan.payment.model.agile.AgileFormData
import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.model.belpay.BelpayQRResultData
import com.oblavan.payment.model.method.PaymentMethodData
import com.oblavan.payment.qrconfirmation.view.QRConfirmationScreen
import com.oblavan.payment.qrresult.view.QRResultScreen
import com.oblavan.referrals.presentation.ui.HowItWorksItem

/** Renders one of several composables, chosen by [kind], with the two captured arguments. */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda2(
    private val arg1: Any,
    private val arg2: Any,
    private val kind: Int,
) {
    // Data first, action second: the action is kept as arg1 and the data as arg2.
    constructor(data: Any, action: () -> Unit, kind: Int) : this(action, data, kind)

    /**
     * A wrong type for the chosen kind fails with ClassCastException only here, when invoked;
     * generic parts such as a List's element type are not checked at all.
     */
    @Composable
    operator fun invoke() {
        // For kinds 1, 2, 3, 4 and 9, arg2 holds the data and arg1 the action, which matches the
        // data-first constructor: ComposableContentLambda2(filter, onClick, 2) stores onClick as
        // arg1 and filter as arg2, then renders categoryItem(filter, onClick).
        when (kind) {
            // Both arguments are callbacks here, passed in stored order.
            0 -> ProductAlreadyAddedBottomSheet(arg1 as () -> Unit, arg2 as () -> Unit)
            1 -> SelectedOptionPreviewThumbnail(arg2 as ComponentsOptions, arg1 as () -> Unit)
            2 -> categoryItem(arg2 as SearchFilter, arg1 as () -> Unit)
            3 -> filterList(arg2 as List<SearchFilter>, arg1 as () -> Unit)
            4 -> EmptyListComposable(arg2 as PaddingValues, arg1 as () -> Unit)
            // From kind 5 through 13 except 9, arg1 is the data and arg2 the callback, so these
            // kinds need the primary constructor; the data-first one would swap them and fail the
            // cast.
            5 -> EventsGridView(
                arg1 as List<Nothing>,
                arg2 as (Any?, Any?) -> Unit,
            )
            6 -> MigrationCard(
                arg1 as LoginScreenDataModel,
                arg2 as (Any?) -> Unit,
            )
            7 -> PendingOrderClientItem(
                arg1 as PendingOrdersByClient,
                arg2 as (Any?) -> Unit,
            )
            8 -> PreviousTabElement(
                arg1 as MyOrderScreenDataModel,
                arg2 as (Any?) -> Unit,
            )
            // Unlike its neighbours, this kind reads the data from arg2 and the action from arg1.
            9 -> MultiBillingDisabledDates(
                arg2 as MultiBillingDate,
                arg1 as () -> Unit,
            )
            10 -> AgileFormScreen(
                arg1 as AgileFormData,
                arg2 as (Any?) -> Unit,
            )
            11 -> PaymentMethodsScreen(
                arg1 as PaymentMethodData,
                arg2 as (Any?) -> Unit,
            )
            12 -> QRConfirmationScreen(
                arg1 as BelpayQRConfirmationData,
                arg2 as (Any?) -> Unit,
            )
            13 -> QRResultScreen(
                arg1 as BelpayQRResultData,
                arg2 as (Any?) -> Unit,
            )
            else -> HowItWorksItem(arg1 as Painter, arg2 as String)
        }
    }
}
