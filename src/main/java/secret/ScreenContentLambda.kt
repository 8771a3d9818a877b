/*
 * Packs five untyped argument slots, a flags integer and a branch selector into one object that
 * Compose can call with a Composer and a changed mask. Branches 0 and 1 build exposed dropdown
 * menu content for the material and material3 libraries. Branch 2 re-invokes a captured composable
 * lambda, and each later branch calls one screen or component. All slot casts are unchecked, so a
 * slot of the wrong type fails only when its branch runs. The secondary constructors fix the type
 * and store their arguments in slots that branches 6, 9 and 11 read out of order.
 */
package secret

import android.net.Uri
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.TransformOrigin
import androidx.navigation.NavController

import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.search.OrderByAndFilterSelection
import com.oblavan.category.videoplayer.intents.VideoPlayerViewStates
import com.oblavan.category.videoplayer.navigation.VideoPlayerDestination
import com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel
import com.oblavan.category.view.elements.SummaryComponent
import com.oblavan.clients.clients.presentation.view.AddClientScreen
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileViewStates
import com.oblavan.clients.editprofile.presentation.navigation.ClientEditProfileDestination
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel
import com.oblavan.clients.profile.intents.ClientsProfileViewStates
import com.oblavan.clients.profile.navigation.ClientProfileDestination
import com.oblavan.clients.profile.viewmodels.ClientProfileViewModel
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.home.view.profile.popups.GalaryPickBottomSheetContent
import com.oblavan.onboarding.splash.intents.SplashViewStates
import com.oblavan.onboarding.splash.navigation.SplashScreenDestination
import com.oblavan.onboarding.splash.viewModels.SplashViewModel
import com.oblavan.order.models.OrderScreenDataModel
import com.oblavan.order.view.elements.CuvSearchScreen
import com.oblavan.order.view.popups.SuggestedCartPopup
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.payment.history.navigation.PaymentHistoryDestination
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel
import com.oblavan.payment.qrconfirmation.composables.ConfirmationPaymentForm
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.navigation.ReferAndWinScreenDestination
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Shared content lambda: [type] selects which composable is (re)invoked
 * with the five captured arguments and the captured [bits] flags.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val last: Any?,
    val bits: Int,
    val type: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds a type 9 instance. s goes to first and state to second, and branch 9 passes second
     * before first. So GalaryPickBottomSheetContent receives state, s, s1, state1 and function in
     * this constructor's order, with i1 as the flags.
     */
    constructor(
        state: MutableState<*>,
        s: String,
        s1: String,
        state1: MutableState<*>,
        function: Function0<*>,
        i1: Int
    ) : this(s, state, s1, state1, function, i1, 9)

    /**
     * Builds a type 11 instance. function is stored in third and state in second, and branch 11
     * reads third before second. This gives CuvSearchScreen model, function, state, manager and
     * model1 in this constructor's order.
     */
    constructor(
        model: OrderScreenDataModel,
        function: Function1<*, *>,
        state: MutableState<*>,
        manager: FocusManager,
        model1: OrderViewModel,
        i1: Int
    ) : this(model, state, function, manager, model1, i1, 11)

    /**
     * Builds a type 6 instance. state is stored in second and read last by branch 6, so
     * AddClientScreen gets list, set, function, model and state in this constructor's order.
     */
    constructor(
        list: List<*>,
        set: Set<*>,
        function: Function1<*, *>,
        model: ClientsViewModel,
        state: MutableState<*>,
        i1: Int
    ) : this(list, state, set, function, model, i1, 6)

    /**
     * changed is the caller's mask and drives skipping only in branches 0 and 1. All other
     * branches build their callee's mask from bits instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
      // Any type not matched below, including negatives and values over 14, calls
      // ReferAndWinScreenDestination.
      when (type) {
        // Keeps the previous output when bits 0xb of changed equal 2 and the composer allows
        // skipping. For example, changed 6 masks to 2, so with skipping true nothing is emitted
        // again.
        0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -406650841, changed, -1,
                        "androidx.compose.material.ExposedDropdownMenuBoxScope.ExposedDropdownMenu.<anonymous> (ExposedDropdownMenu.kt:259)"
                    )
                }
                // The modifier is the captured one sized by exposedDropdownSize inside the
                // captured box scope, which only that scope offers. The mask ORs
                // MutableTransitionState's stability flag, 0x30, and bits limited to 0x1c00. For
                // example, bits 0x2c00 contributes 0x0c00.
                DropdownMenuContent(
                    first as MutableTransitionState<Boolean>,
                    second as MutableState<TransformOrigin>,
                    with(third as ExposedDropdownMenuBoxScope) { (fourth as Modifier).exposedDropdownSize() },
                    last as (@Composable @ExtensionFunctionType ColumnScope.() -> Unit),
                    composer,
                    MutableTransitionState.`$stable` or 0x30 or (bits and 0x1c00),
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        // Same as branch 0 but with material3's content and scope, so third must hold a material3
        // box scope; a material one fails the cast.
        1 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        395026654, changed, -1,
                        "androidx.compose.material3.ExposedDropdownMenuBoxScope.ExposedDropdownMenu.<anonymous> (ExposedDropdownMenu.kt:275)"
                    )
                }
                androidx.compose.material3.DropdownMenuContent(
                    first as MutableTransitionState<Boolean>,
                    second as MutableState<TransformOrigin>,
                    with(third as androidx.compose.material3.ExposedDropdownMenuBoxScope) { (fourth as Modifier).exposedDropdownSize() },
                    last as (@Composable @ExtensionFunctionType ColumnScope.() -> Unit),
                    composer,
                    MutableTransitionState.`$stable` or 0x30 or (bits and 0x1c00),
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        // Passes the other four slots straight to the captured lambda. Here the 1 is ORed in after
        // updateChangedFlags(bits), whereas the later branches OR 1 into bits first.
        2 -> (first as ComposableLambdaImpl).invoke(second, third, fourth, last, composer, updateChangedFlags(bits) or 1)
        // From here on, each branch casts the slots to one callee's parameters in slot order,
        // except branches 6, 9 and 11. Each passes updateChangedFlags(bits or 1) as its mask.
        3 -> OrderByAndFilterSelection(
                first as () -> Unit,
                second as () -> Unit,
                third as String,
                fourth as String,
                last as String,
                composer,
                updateChangedFlags(bits or 1)
            )
        // Erasure means the Flow<Nothing> cast cannot check the element type, so any Flow in third
        // passes it. Branches 7, 8 and 10 behave the same way.
        4 -> VideoPlayerDestination(
                first as VideoPlayerViewModel,
                second as VideoPlayerViewStates,
                third as Flow<Nothing>,
                fourth as NavController,
                last as String,
                composer,
                updateChangedFlags(bits or 1)
            )
        // Because of erasure, third is checked only as a Map, not as a Map of Strings.
        5 -> SummaryComponent(
                first as String,
                second as String,
                third as Map<String, String>,
                fourth as String,
                last as () -> Unit,
                composer,
                updateChangedFlags(bits or 1)
            )
        6 -> AddClientScreen(
                first as List<String>,
                third as Set<String>,
                fourth as (Any?) -> Unit,
                last as ClientsViewModel,
                second as MutableState<Boolean>,
                composer,
                updateChangedFlags(bits or 1)
            )
        // Unlike branches 4 and 8, the String is in fourth and the NavController in last.
        7 -> ClientEditProfileDestination(
                first as ClientEditProfileViewModel,
                second as ClientEditProfileViewStates,
                third as Flow<Nothing>,
                fourth as String,
                last as NavController,
                composer,
                updateChangedFlags(bits or 1)
            )
        8 -> ClientProfileDestination(
                first as ClientProfileViewModel,
                second as ClientsProfileViewStates,
                third as Flow<Nothing>,
                fourth as NavController,
                last as String,
                composer,
                updateChangedFlags(bits or 1)
            )
        9 -> GalaryPickBottomSheetContent(
                second as MutableState<Boolean>,
                first as String,
                third as String,
                fourth as MutableState<Uri>,
                last as () -> Unit,
                composer,
                updateChangedFlags(bits or 1)
            )
        // The last slot must hold a BaseComponentState rather than a String.
        10 -> SplashScreenDestination(
                first as SplashViewModel,
                second as SplashViewStates,
                third as Flow<Nothing>,
                fourth as NavController,
                last as BaseComponentState,
                composer,
                updateChangedFlags(bits or 1)
            )
        11 -> CuvSearchScreen(
                first as OrderScreenDataModel,
                third as (Any?) -> Unit,
                second as MutableState<String>,
                fourth as FocusManager,
                last as OrderViewModel,
                composer,
                updateChangedFlags(bits or 1)
            )
        12 -> SuggestedCartPopup(
                first as String,
                second as String,
                third as SuggestedCartProduct,
                fourth as () -> Unit,
                last as (SuggestedCartProduct) -> Unit,
                composer,
                updateChangedFlags(bits or 1)
            )
        // Here the Flow is in second and the NavController in third, and last must be a
        // PaymentYiroDestination.
        13 -> PaymentHistoryDestination(
                first as PaymentHistoryViewModel,
                second as Flow<Nothing>,
                third as NavController,
                fourth as DrawerState,
                last as PaymentYiroDestination,
                composer,
                updateChangedFlags(bits or 1)
            )
        // Every slot must hold a String.
        14 -> ConfirmationPaymentForm(
                first as String,
                second as String,
                third as String,
                fourth as String,
                last as String,
                composer,
                updateChangedFlags(bits or 1)
            )
        else -> ReferAndWinScreenDestination(
                first as ReferAndWinViewStates,
                second as ReferAndWinViewModel,
                third as Flow<Nothing>,
                fourth as CoroutineScope,
                last as () -> Unit,
                composer,
                updateChangedFlags(bits or 1)
            )
        }
    }
}
