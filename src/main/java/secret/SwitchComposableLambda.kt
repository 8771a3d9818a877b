/*
 * Defers a call to one of thirteen branches until this lambda is composed. The constructor stores
 * an integer selector and four untyped argument slots, and invoke casts the slots back to the
 * parameter types of the chosen composable. Branches read the same four slots but not always in
 * parameter order, so callers must fill slots by what each branch reads. A value of the wrong type
 * throws ClassCastException during composition. Because generics are erased, casts to Flow, List
 * or function types cannot check element or parameter types, so such mismatches surface only
 * later, when the value is used.
 */
package secret

import androidx.compose.material.BackdropStack
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.StateData
import androidx.compose.material3.YearPicker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavController
import com.oblavan.bonus.bonusespdp.model.BonusesPDPScreenDataModel
import com.oblavan.bonus.bonusespdp.view.element.ChooseOptionProductCards
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.SuggestedCartBottomSheet
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.home.models.debt.MultiBillingDetails
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import com.oblavan.home.troubleshoot.navigation.TroubleshootDestination
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel
import com.oblavan.home.view.home.components.MultiBillingDatesIndependentDebtCard
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.intents.ProfileViewStates
import com.oblavan.home.view.profile.navigation.ProfileScreenDestination
import com.oblavan.notification.intents.NotificationViewStates
import com.oblavan.notification.navigation.NotificationScreenDestination
import com.oblavan.notification.viewmodels.NotificationViewModel
import com.oblavan.onboarding.forgotpassword.view.DescriptionCard
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.navigation.DiscountScaleScreenDestination
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponse
import com.oblavan.order.view.elements.Buttons
import com.oblavan.order.view.popups.ReservationSuccessPopup
import kotlinx.coroutines.flow.Flow

/** Restartable composable call: [kind] selects the composable that is invoked with the stored arguments. */
private class SwitchComposableLambda(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
) : @Composable () -> Unit {

    /**
     * kind is fixed at construction, so every composition of one instance takes the same branch.
     */
    @Composable
    override fun invoke() {
        // Any kind outside 0 through 11, negatives included, falls to the else branch, which
        // renders ReservationSuccessPopup. That branch casts arg3 to Double?, so it accepts null
        // there, and it passes arg3 before arg2.
        when (kind) {
            // The four slots map in order to BackdropStack's four parameters.
            0 -> BackdropStack(
                arg0 as Modifier,
                arg1 as @Composable () -> Unit,
                arg2 as (Constraints) -> Constraints,
                arg3 as @Composable (Constraints, Float) -> Unit,
            )

            // Slot order differs from parameter order: arg2, the (Int) -> Unit callback, goes
            // second and arg1, the colors, third.
            1 -> YearPicker(
                arg0 as Modifier,
                arg2 as (Int) -> Unit,
                arg1 as DatePickerColors,
                arg3 as StateData,
            )

            // arg0 must be a composable taking three arguments. arg1 to arg3 reach it uncast, so
            // their types are up to that composable.
            2 -> (arg0 as @Composable (Any?, Any?, Any?) -> Unit)(arg1, arg2, arg3)

            // As in kind 1, arg2 goes second and arg1 third. If a caller swaps them, the function
            // arities differ, so the casts throw.
            3 -> ChooseOptionProductCards(
                arg0 as Prizes,
                arg2 as (Int) -> Unit,
                arg1 as () -> Unit,
                arg3 as BonusesPDPScreenDataModel,
            )

            // Slots map in order; arg1 and arg3 are both no-argument callbacks, so swapping them
            // passes the casts unnoticed.
            4 -> SuggestedCartBottomSheet(
                arg0 as SuggestedCartProduct,
                arg1 as () -> Unit,
                arg2 as (String, Int, String) -> Unit,
                arg3 as () -> Unit,
            )

            // Uses the same slot layout as kinds 8 and 10: view model, view states, flow,
            // navigation controller.
            5 -> TroubleshootDestination(
                arg0 as TroubleshootViewModel,
                arg1 as TroubleshootViewStates,
                arg2 as Flow<Any>,
                arg3 as NavController,
            )

            // arg1 is cast to a non-null String, so a null there throws at the cast.
            6 -> MultiBillingDatesIndependentDebtCard(
                arg0 as MultiBillingDetails,
                arg1 as String,
                arg2 as () -> Unit,
                arg3 as () -> Unit,
            )

            // Unlike kinds 5, 8 and 10, the flow comes from arg0 and the view model from arg2.
            7 -> ProfileScreenDestination(
                arg0 as Flow<Any>,
                arg1 as ProfileViewStates,
                arg2 as MyProfileViewModel,
                arg3 as NavController,
            )

            // Uses the same slot layout as kind 5.
            8 -> NotificationScreenDestination(
                arg0 as NotificationViewModel,
                arg1 as NotificationViewStates,
                arg2 as Flow<Any>,
                arg3 as NavController,
            )

            // Every String slot here must be non-null. The list cast checks only that arg1 is a
            // List, not its elements.
            9 -> DescriptionCard(
                arg0 as String,
                arg1 as List<Any>,
                arg2 as String,
                arg3 as String,
            )

            // Uses the same slot layout as kind 5.
            10 -> DiscountScaleScreenDestination(
                arg0 as DiscountScaleViewModel,
                arg1 as DiscountScaleViewStates,
                arg2 as Flow<Any>,
                arg3 as NavController,
            )

            // arg3 is passed third and arg2, the String callback, last. The three text slots must
            // all be non-null Strings.
            11 -> Buttons(
                arg0 as String,
                arg1 as String,
                arg3 as String,
                arg2 as (String) -> Unit,
            )

            else -> ReservationSuccessPopup(
                arg0 as CashPaymentResponse,
                arg1 as CashPaymentAmountResponse,
                arg3 as Double?,
                arg2 as (Boolean) -> Unit,
            )
        }
    }
}
