/*
 * Packs three untyped argument slots, an int and a selector into one lambda type, so many
 * different composable call sites can share it. invoke switches on kind and casts the slots back
 * to the parameter types of the chosen callee. The slot contents must therefore match the kind
 * exactly, or a ClassCastException is thrown when the lambda runs rather than when it is built.
 * The secondary constructors fix the slot order and kind for three cases, and intParam is read
 * only by kinds 0, 1 and 21.
 */
package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.material.BaselinesOffsetColumn
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerDefaults
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LookaheadLayout
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import android.content.Context
import android.view.View
import com.oblavan.baseline.ui.main.ui.appwalkthrough.AppWalkthroughPage2
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.CompleteRegistrationBottomSheet
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopup
import com.oblavan.category.view.elements.ActiveDeliveryCtaComponent
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.ProfileView
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.ui.components.MaterialComponent
import com.oblavan.order.view.elements.SuggestedCartCheckoutOUtSection
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState

// Shared @Composable lambda that re-invokes one of several composables with its captured arguments;
// kind selects which composable is called.
class ComposeDelegateLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val intParam: Int,
    private val flags: Int,
    private val kind: Int,
) : @Composable () -> Unit {

    /**
     * Kind 21: model fills first, the two actions fill second and third, and index becomes
     * intParam, which is the order the MaterialComponent branch reads them in.
     */
    constructor(
        index: Int,
        model: PostModel,
        onAction: (Any) -> Unit,
        onSecondAction: (Any) -> Unit,
        flags: Int,
    ) : this(model, onAction, onSecondAction, index, flags, 21)

    /**
     * Kind 0: key is stored in second and contentType in third, so the slots do not follow
     * parameter order; the kind 0 branch reads them back as provider, key, index, contentType.
     */
    constructor(
        provider: LazyLayoutItemProvider,
        key: Any?,
        index: Int,
        contentType: Any?,
        flags: Int,
    ) : this(provider, key, contentType, index, flags, 0)

    /**
     * Kind 1: pinnedItemList goes to first and key to second, swapping the parameter order to
     * match what the kind 1 branch casts.
     */
    constructor(
        key: Any?,
        index: Int,
        pinnedItemList: LazyLayoutPinnedItemList,
        content: @Composable () -> Unit,
        flags: Int,
    ) : this(pinnedItemList, key, content, index, flags, 1)

    @Composable
    override fun invoke() {
        // Kinds 0 to 22 each have a branch; every other value, negative or larger, falls to
        // ScreenshotBox, so an unknown kind raises no error until its casts fail.
        when (kind) {
            // Example: the kind 0 constructor called with (provider, key, 3, type, f) stores
            // first=provider, second=key, third=type and intParam=3, and this line then calls
            // SkippableItem(provider, key, 3, type).
            0 -> SkippableItem(first as LazyLayoutItemProvider, second, intParam, third)
            1 -> LazyLayoutPinnableItem(second, intParam, first as LazyLayoutPinnedItemList, third as @Composable () -> Unit)
            2 -> BaselinesOffsetColumn(first as List<Dp>, second as Modifier, third as @Composable () -> Unit)
            // Kinds 3 and 7, and likewise 4 and 8, take the same slot shapes but come from
            // material and material3; their SnackbarData and SnackbarHostState types differ, so
            // the kind must match the library of the stored objects.
            3 -> androidx.compose.material.a(first as SnackbarData, second as Modifier, third as @Composable (SnackbarData) -> Unit)
            4 -> SnackbarHost(first as SnackbarHostState, second as Modifier, third as @Composable (SnackbarData) -> Unit)
            // first holds the defaults object itself, and the title is called as a member on it;
            // kind 6 does the same for the range picker.
            5 -> (first as DatePickerDefaults).DatePickerTitle(second as DatePickerState, third as Modifier)
            6 -> (first as DateRangePickerDefaults).DateRangePickerTitle(second as DateRangePickerState, third as Modifier)
            7 -> androidx.compose.material3.a(
                first as androidx.compose.material3.SnackbarData,
                second as Modifier,
                third as @Composable (androidx.compose.material3.SnackbarData) -> Unit
            )
            8 -> androidx.compose.material3.SnackbarHost(
                first as androidx.compose.material3.SnackbarHostState,
                second as Modifier,
                third as @Composable (androidx.compose.material3.SnackbarData) -> Unit
            )
            9 -> TimeInput(first as TimePickerState, second as Modifier, third as TimePickerColors)
            // Slot order follows each callee's own parameter list: here the modifier comes first,
            // while kind 11 puts content first and kind 12 puts the state first.
            10 -> MultiMeasureLayout(first as Modifier, second as @Composable () -> Unit, third as MeasurePolicy)
            11 -> LookaheadLayout(first as @Composable (LookaheadScope) -> Unit, second as Modifier, third as MeasurePolicy)
            12 -> SubcomposeLayout(
                first as SubcomposeLayoutState,
                second as Modifier,
                third as SubcomposeMeasureScope.(Constraints) -> MeasureResult
            )
            13 -> AndroidView(first as (Context) -> View, second as Modifier, third as (View) -> Unit)
            14 -> Dialog(first as () -> Unit, second as DialogProperties, third as @Composable () -> Unit)
            15 -> NavHost(first as NavHostController, second as NavGraph, third as Modifier)
            16 -> AppWalkthroughPage2(first as AppWalkthroughPage, second as () -> Unit, third as () -> Unit)
            17 -> CompleteRegistrationBottomSheet(first as () -> Unit, second as () -> Unit, third as () -> Unit)
            18 -> TooltipPopup(
                first as Modifier,
                second as @Composable (Any) -> Unit,
                third as @Composable () -> Unit
            )
            19 -> ActiveDeliveryCtaComponent(first as String, second as Modifier, third as () -> Unit)
            20 -> ProfileView(first as ProfileArgumentDataModel, second as String, third as MutableState<Boolean>)
            // This is the only branch that passes intParam as the first argument; the kind 21
            // constructor fills it from the post index.
            21 -> MaterialComponent(intParam, first as PostModel, second as (Any) -> Unit, third as (Any) -> Unit)
            22 -> SuggestedCartCheckoutOUtSection(first as OrderListItem, second as @Composable (Any) -> Unit, third as (Any) -> Unit)
            else -> ScreenshotBox(first as Modifier, second as ScreenshotState, third as @Composable () -> Unit)
        }
    }
}
