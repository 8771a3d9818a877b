/*
 * Renders one payment screen destination chosen by an integer kind. The view model, flow and
 * navigation controller are held as Any and cast to the types that kind's screen expects. Kinds 0
 * to 4 each map to a destination composable. Any other value renders PaymentTypeScreen instead,
 * with the three captured values read as data, a selected type and a callback.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.oblavan.payment.agileform.navigation.AgileFormScreenDestination
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import com.oblavan.payment.method.navigation.PaymentMethodsScreenDestination
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel
import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.model.type.PaymentTypeData
import com.oblavan.payment.qrconfirmation.navigation.QRConfirmationScreenDestination
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel
import com.oblavan.payment.qrresult.navigation.QRResultScreenDestination
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel
import com.oblavan.payment.type.navigation.PaymentTypeScreenDestination
import com.oblavan.payment.type.view.PaymentTypeScreen
import com.oblavan.payment.type.viewmodel.PaymentTypeViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Each cast happens when invoke runs, so a kind paired with arguments of the wrong type throws
 * ClassCastException at that point rather than at construction.
 */
class DestinationLambda(
    private val flags: Int,
    private val kind: Int,
    private val viewModel: Any,
    private val flow: Any,
    private val navController: Any,
) : Function2<Composer, Int, Unit> {
    // kind selects which payment screen is rendered with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0 to 4 share one argument shape: a screen-specific view model, a Flow and a
            // NavController.
            0 -> AgileFormScreenDestination(
                viewModel as AgileFormViewModel,
                flow as Flow<Any>,
                navController as NavController
            )

            1 -> PaymentMethodsScreenDestination(
                viewModel as PaymentMethodsViewModel,
                flow as Flow<Any>,
                navController as NavController
            )

            2 -> QRConfirmationScreenDestination(
                viewModel as QRConfirmationViewModel,
                flow as Flow<Any>,
                navController as NavController
            )

            3 -> QRResultScreenDestination(
                viewModel as QRResultViewModel,
                flow as Flow<Any>,
                navController as NavController
            )

            // Any kind other than 0 to 4, negative values included, falls through to
            // PaymentTypeScreen. There the same three fields are read as PaymentTypeData, a
            // PaymentType and a (PaymentType) -> Unit callback.
            4 -> PaymentTypeScreenDestination(
                viewModel as PaymentTypeViewModel,
                flow as Flow<Any>,
                navController as NavController
            )

            else -> PaymentTypeScreen(
                viewModel as PaymentTypeData,
                flow as PaymentType,
                navController as (PaymentType) -> Unit
            )
        }
    }
}
