/*
 * Holds six untyped arguments plus changed flags and, when invoked with a composer, re-calls one
 * of twelve composables chosen by bodyIndex. Each stored argument is cast back to the type that
 * composable expects. Indices 0 to 10 select named bodies, and any other value falls through to
 * the login destination. Both secondary constructors store their parameters in a different order
 * from their signatures, so each body's casts follow storage order, not parameter order. If
 * bodyIndex does not match the kinds of arguments stored, the first failing cast throws
 * ClassCastException.
 */
package secret

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.NavController
import com.oblavan.capabilities.appupdate.intents.AppUpdateViewStates
import com.oblavan.capabilities.appupdate.navigation.AppUpdateScreenDestination
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.category.view.elements.VideoBannerComponent
import com.oblavan.clients.clients.presentation.intents.ClientsViewStates
import com.oblavan.clients.clients.presentation.navigation.ClientsScreenDestination
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import com.oblavan.core.base.BaseViewModel
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.search.intent.SearchListViewStates
import com.oblavan.home.search.navigation.UnBeatableSetsProductsDestination
import com.oblavan.home.search.view.SearchListScreenDestination
import com.oblavan.home.search.viewModels.SearchListViewModel
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailViewStates
import com.oblavan.home.view.profile.navigation.UpdateScreenDestination
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.viewmodels.HomeViewModel
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.navigation.MaterialsScreenDestination
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import com.oblavan.onboarding.forgotpassword.intents.ForgotPasswordViewStates
import com.oblavan.onboarding.forgotpassword.navigation.ForgotPasswordScreenDestination
import com.oblavan.onboarding.forgotpassword.viewModels.ForgotPasswordViewModel
import com.oblavan.onboarding.login.intents.LoginViewStates
import com.oblavan.onboarding.login.navigation.LoginScreenDestination
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Recomposition restart bodies for several composables; [bodyIndex] selects which one runs.
 */
class ScreenContentLambda3(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val changedFlags: Int,
    private val bodyIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Time picker form: fixes bodyIndex at 1 and stores state, colors and modifier in first,
     * second and third, which is why body 1 reads the modifier from third.
     */
    constructor(
        modifier: Modifier,
        state: TimePickerState,
        colors: TimePickerColors,
        measurePolicy: MeasurePolicy,
        startShape: Shape,
        endShape: Shape,
        changedFlags: Int,
    ) : this(state, colors, modifier, measurePolicy, startShape, endShape, changedFlags, 1)

    /**
     * Screen-destination form: stores handler second, then viewModel third and scope fourth,
     * matching the reads in bodies 5 and 9. bodyIndex comes from the caller.
     */
    constructor(
        viewState: Any?,
        viewModel: BaseViewModel,
        scope: CoroutineScope,
        handler: Function1<*, *>,
        action: Function0<*>,
        extra: Any?,
        changedFlags: Int,
        bodyIndex: Int,
    ) : this(viewState, handler, viewModel, scope, action, extra, changedFlags, bodyIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (bodyIndex) {
            0 -> {
                // Body 0 passes the fields in stored order. Every body except 2 sets bit 0 on
                // changedFlags before updateChangedFlags, the flag Compose uses to force the
                // restarted call to run rather than skip.
                AnimatedVisibilityKt.a(
                    first as Transition<*>,
                    second as Function1<*, *>,
                    third as Modifier,
                    fourth as EnterTransition,
                    fifth as ExitTransition,
                    sixth as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                // Body 1 reads third, first and second to restore the callee's modifier, state and
                // colors order.
                TimePickerKt.d(
                    third as Modifier,
                    first as TimePickerState,
                    second as TimePickerColors,
                    fourth as MeasurePolicy,
                    fifth as Shape,
                    sixth as Shape,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Body 2 calls a stored composable lambda with the other five fields as its arguments.
            // Here bit 0 is ORed onto the result of updateChangedFlags rather than onto
            // changedFlags.
            2 -> {
                (first as ComposableLambdaImpl).invoke(
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    composer,
                    updateChangedFlags(changedFlags) or 1
                )
            }

            3 -> {
                // Bodies 3 and 10 share one argument shape: a context, a view model, view states,
                // a flow, a NavController and a string. Only the concrete view model and state
                // types differ.
                AppUpdateScreenDestination(
                    first as Context,
                    second as AppUpdateViewModel,
                    third as AppUpdateViewStates,
                    fourth as Flow<*>,
                    fifth as NavController,
                    sixth as String,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            4 -> {
                // Body 4 expects four strings followed by two no-argument callbacks.
                VideoBannerComponent(
                    first as String,
                    second as String,
                    third as String,
                    fourth as String,
                    fifth as Function0<*>,
                    sixth as Function0<*>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            5 -> {
                // Bodies 5 and 9 read first, third, fourth, second and fifth in turn, which undoes
                // the reordering done by the screen-destination constructor.
                ClientsScreenDestination(
                    first as ClientsViewStates,
                    third as ClientsViewModel,
                    fourth as CoroutineScope,
                    second as Function1<*, *>,
                    fifth as Function0<*>,
                    sixth as MutableState<*>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            6 -> {
                // Bodies 6 and 7 take the view model first and no context. Their sixth field is a
                // MutableState in body 6 but a CoroutineScope in body 7.
                UnBeatableSetsProductsDestination(
                    first as HomeViewModel,
                    second as HomeViewStates,
                    third as Flow<*>,
                    fourth as NavController,
                    fifth as MutableState<*>,
                    sixth as MutableState<*>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            7 -> {
                SearchListScreenDestination(
                    first as SearchListViewModel,
                    second as SearchListViewStates,
                    third as Flow<*>,
                    fourth as NavController,
                    fifth as DrawerState,
                    sixth as CoroutineScope,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            8 -> {
                // Body 8 takes the flow first and a profile argument model third.
                UpdateScreenDestination(
                    first as Flow<*>,
                    second as UpdateEmailViewStates,
                    third as ProfileArgumentDataModel,
                    fourth as UpdateScreenlViewModel,
                    fifth as NavController,
                    sixth as String,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            9 -> {
                // Body 9 differs from body 5 in its types and in its sixth field, which is a
                // callback instead of a MutableState.
                MaterialsScreenDestination(
                    first as MaterialsViewStates,
                    third as MaterialsViewModel,
                    fourth as CoroutineScope,
                    second as Function1<*, *>,
                    fifth as Function0<*>,
                    sixth as Function0<*>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            10 -> {
                ForgotPasswordScreenDestination(
                    first as Context,
                    second as ForgotPasswordViewModel,
                    third as ForgotPasswordViewStates,
                    fourth as Flow<*>,
                    fifth as NavController,
                    sixth as String,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                // Any bodyIndex outside 0 to 10, negatives included, lands here, where sixth must
                // be a BaseComponentState rather than a string.
                LoginScreenDestination(
                    first as Context,
                    second as LoginViewModel,
                    third as LoginViewStates,
                    fourth as Flow<*>,
                    fifth as NavController,
                    sixth as BaseComponentState,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
