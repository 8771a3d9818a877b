/*
 * Holds a mode number, five untyped argument slots and two Ints. When invoked during composition,
 * it calls the composable chosen by mode and casts each stored slot back to the type that
 * composable expects. Each typed constructor fixes a mode and places its parameters into arg0–arg4
 * in the slots its branch reads. The two generic constructors take the mode from the caller
 * instead. The casts are unchecked for generic and function types, so a mismatched argument may
 * surface as a ClassCastException at the cast or only later when the value is used.
 */
package secret

import android.content.Context
import android.view.View
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DismissDirection
import androidx.compose.material3.DismissState
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionSheetContent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ChooseProductOptionSheet
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.home.models.HomeContent
import com.oblavan.home.popups.model.response.SuggestedCartData
import com.oblavan.home.popups.view.SuggestedCartBottomSheet
import com.oblavan.home.view.extra.ProfileScreen
import com.oblavan.home.view.home.components.BannerCarouselComponent
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.model.MyProfileDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.ProfileDetails
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.navigation.QuickViewDestination
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import com.oblavan.order.view.MilestoneScreen
import com.oblavan.order.view.elements.ProductCounterComponent

import kotlinx.coroutines.flow.Flow

/**
 * Calls one of several composables, picked by [mode], with the captured arguments.
 * [changed] is the first captured Int and [flags] the second one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalAnimationApi::class)
class ComposableContentLambda3 private constructor(
    private val mode: Int,
    private val changed: Int,

    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val flags: Int
) {
    /**
     * Mode 14 has no branch of its own, so it lands in the else branch. value is stored in
     * changed, which ProductCounterComponent receives as its first argument, and the other
     * parameters keep their order in arg0–arg4.
     */
    constructor(
        value: Int,
        interactionSource: MutableInteractionSource,
        onEvent: Function1<*, *>,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        text: String,
        flags: Int
    ) : this(14, value, interactionSource, onEvent, onFirst, onSecond, text, flags)

    /**
     * Mode 4 stores background in arg3 and dismissContent in arg2, the reverse of parameter order,
     * matching how branch 4 reads them for SwipeToDismiss.
     */
    constructor(
        state: DismissState,
        background: @Composable RowScope.() -> Unit,
        dismissContent: @Composable RowScope.() -> Unit,
        modifier: Modifier,
        directions: Set<DismissDirection>,
        changed: Int,
        flags: Int
    ) : this(4, changed, state, modifier, dismissContent, background, directions, flags)

    /**
     * Mode 3 puts shape in arg0 and modifier in arg1, swapped from parameter order. Elevation goes
     * to arg4 after content in arg3, and branch 3 reads each from those slots.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        cardColors: CardColors,
        elevation: CardElevation,
        content: @Composable ColumnScope.() -> Unit,
        changed: Int,
        flags: Int
    ) : this(3, changed, shape, modifier, cardColors, content, elevation, flags)

    /**
     * Mode 6 parks startDestination in arg4 while route and builder take arg2 and arg3. Branch 6
     * reads route as a nullable String.
     */
    constructor(
        controller: NavHostController,
        startDestination: String,
        modifier: Modifier,
        route: String?,
        builder: NavGraphBuilder.() -> Unit,
        changed: Int,
        flags: Int
    ) : this(6, changed, controller, modifier, route, builder, startDestination, flags)

    /**
     * Mode 8 puts onItem in arg3 and onSecond in arg2. Branch 8 swaps them back, so
     * SuggestedCartBottomSheet receives data, onFirst, onItem, onSecond, onThird in this
     * constructor's order.
     */
    constructor(
        data: SuggestedCartData,
        onFirst: () -> Unit,
        onItem: Function3<*, *, *, *>,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        changed: Int,
        flags: Int
    ) : this(8, changed, data, onFirst, onSecond, onItem, onThird, flags)

    // The fourth argument is kept in arg4 and the fifth in arg3.
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changed: Int,
        flags: Int,
        mode: Int
    ) : this(mode, changed, first, second, third, fifth, fourth, flags)

    /**
     * Stores all five values in order with text in arg4, which fits branches that read arg4 as a
     * String, such as 0, 9 and 11. Because String is more specific than Any?, a call whose fifth
     * argument is a String resolves here rather than to the fully generic constructor, so that
     * value lands in arg4, not arg3.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        text: String,
        changed: Int,
        flags: Int,
        mode: Int
    ) : this(mode, changed, first, second, third, fourth, text, flags)

    /**
     * Mode 13 keeps title in arg4 and shifts the rest down one slot. Branch 13 reads arg4 first,
     * so MilestoneScreen gets title, milestones, subtitle, onBack, onNext in this constructor's
     * order.
     */
    constructor(
        title: String,
        milestones: List<*>,
        subtitle: String,
        onBack: () -> Unit,
        onNext: () -> Unit,
        changed: Int,
        flags: Int
    ) : this(13, changed, milestones, subtitle, onBack, onNext, title, flags)

    /**
     * Must run inside composition. changed is forwarded only by branch 12 and the fallback branch.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Modes 0 to 13 each pick one composable. Any other value, including the 14 set by the
        // counter constructor, falls through to ProductCounterComponent.
        when (mode) {
            // With the generic constructor the fourth argument lands in arg4. For example, (state,
            // Modifier, tween(), "fade", content, 0, 0, 0) becomes Crossfade(state, Modifier,
            // tween(), label "fade", content).
            0 -> Crossfade(
                targetState = arg0,
                modifier = arg1 as Modifier,
                animationSpec = arg2 as FiniteAnimationSpec<Float>,
                label = arg4 as String,
                content = arg3 as @Composable (Any?) -> Unit
            )

            // Calls the Transition extension on arg0, so that transition's state drives the fade,
            // and arg4 supplies the content key.
            1 -> (arg0 as Transition<Any?>).Crossfade(
                modifier = arg1 as Modifier,
                animationSpec = arg2 as FiniteAnimationSpec<Float>,
                contentKey = arg4 as (Any?) -> Any?,
                content = arg3 as @Composable (Any?) -> Unit
            )

            // Reads arg4 before arg3, undoing the generic constructor's swap, so Content receives
            // the second to fifth constructor arguments in order.
            2 -> {
                (arg0 as SlotLayout).Content(
                    arg1 as Modifier,
                    arg2 as @Composable () -> Unit,
                    arg4 as @Composable () -> Unit,
                    arg3 as @Composable () -> Unit
                )
            }

            3 -> ElevatedCard(
                modifier = arg1 as Modifier,
                shape = arg0 as Shape,
                colors = arg2 as CardColors,
                elevation = arg4 as CardElevation,
                content = arg3 as @Composable ColumnScope.() -> Unit
            )

            4 -> SwipeToDismiss(
                state = arg0 as DismissState,
                background = arg3 as @Composable RowScope.() -> Unit,
                dismissContent = arg2 as @Composable RowScope.() -> Unit,
                modifier = arg1 as Modifier,
                directions = arg4 as Set<DismissDirection>
            )

            // Only onReset is cast as nullable, so arg2 may be null; a null in the other callback
            // slots fails at its cast.
            5 -> AndroidView(
                factory = arg0 as (Context) -> View,
                modifier = arg1 as Modifier,
                onReset = arg2 as ((View) -> Unit)?,
                onRelease = arg4 as (View) -> Unit,
                update = arg3 as (View) -> Unit
            )

            6 -> NavHost(
                navController = arg0 as NavHostController,
                startDestination = arg4 as String,
                modifier = arg1 as Modifier,
                route = arg2 as String?,
                builder = arg3 as NavGraphBuilder.() -> Unit
            )

            // Reading arg4 before arg3 means a sheet built through the generic constructor gets
            // its five values in constructor order.
            7 -> ChooseProductOptionSheet(
                arg0 as ChooseProductOptionSheetContent,
                arg1 as MutableState<Boolean>,
                arg2 as MutableState<String?>,
                arg4 as MutableState<Int>,
                arg3 as () -> Unit
            )

            8 -> SuggestedCartBottomSheet(
                arg0 as SuggestedCartData,
                arg1 as () -> Unit,
                arg3 as (Any?, Any?, Any?) -> Unit,
                arg2 as () -> Unit,
                arg4 as () -> Unit
            )

            // Reads the slots in plain order with arg4 as a String, the layout the text
            // constructor produces.
            9 -> ProfileScreen(
                arg0 as ProfileArgumentDataModel,
                arg1 as (Any?) -> Unit,
                arg2 as MyProfileDataModel,
                arg3 as MyProfileViewModel,
                arg4 as String
            )

            // Same arg4-before-arg3 reading as branch 7, so the generic constructor's fourth
            // argument becomes the third callback.
            10 -> BannerCarouselComponent(
                arg0 as List<Nothing>,
                arg1 as (Any?, Any?) -> Unit,
                arg2 as (Any?, Any?) -> Unit,
                arg4 as (Any?, Any?) -> Unit,
                arg3 as HomeContent
            )

            11 -> ProfileDetails(
                arg0 as MutableState<MyProfileDataModel?>,
                arg1 as MutableState<Boolean>,
                arg2 as ProfileArgumentDataModel,
                arg3 as (Any?) -> Unit,
                arg4 as String
            )

            // Reads arg4 before arg3 like branch 2 and passes changed as QuickViewDestination's
            // last argument.
            12 -> QuickViewDestination(
                arg0 as QuickViewViewModel,
                arg1 as QuickViewViewStates,
                arg2 as Flow<Nothing>,
                arg4 as NavController,
                arg3 as OrderListItem,
                changed
            )

            // The String in arg4 goes first, matching the milestone constructor that stored title
            // there.
            13 -> MilestoneScreen(
                arg4 as String,
                arg0 as List<Nothing>,
                arg1 as String,
                arg2 as () -> Unit,
                arg3 as () -> Unit
            )

            else -> {
                // changed here holds the value given to the counter constructor.
                ProductCounterComponent(
                    changed,
                    arg0 as MutableInteractionSource,
                    arg1 as (Any?) -> Unit,
                    arg2 as () -> Unit,
                    arg3 as () -> Unit,
                    arg4 as String
                )
            }
        }
    }
}
