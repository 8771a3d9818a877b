/*
 * Bundles a call to one of nine composables into a restart lambda that Compose can call again with
 * a Composer and flags. The six untyped slots hold that composable's arguments, and kind picks
 * which composable is called and how the slots map onto its parameters. The secondary constructors
 * fix the slot order for kinds 0, 1, 3, 4 and 8, while other kinds come through the primary
 * constructor. On each invoke the stored flags are chosen by kind, bit 0 is set, and content runs
 * with the given Composer.
 */
package secret

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.UnbeatableSetProductsBottomSheet
import com.oblavan.home.popups.view.InformativePopUpBottomSheet
import com.oblavan.home.view.profile.navigation.ConfirmEmailScreenDestination
import com.oblavan.home.view.profile.popups.GalaryPickBottomSheet
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.navigation.MaterialsScreenDetailDestination
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The cast is unchecked, so a slot holding the wrong type fails where the composable uses it
 * rather than here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T

/**
 * Restart lambda shared by several composables; [kind] selects which one is called again.
 * Kind 8 keeps its leading Int argument in [changedFlags] and its own changed flags in [defaultFlags].
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
class ComposeSlotLambda4(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 8 keeps the index in changedFlags and changed in defaultFlags. It stores onAction in
     * third and viewModel and scope in fourth and fifth, and the else branch reorders them back.
     */
    constructor(
        index: Int,
        argument: String,
        viewStates: MaterialDetailViewStates,
        viewModel: MaterialDetailViewModel,
        scope: CoroutineScope,
        onAction: Function1<*, *>,
        callback: Function0<*>,
        changed: Int
    ) : this(argument, viewStates, onAction, viewModel, scope, callback, index, changed, 8)

    /**
     * Kind 0 stores contentKey before contentAlignment, so its branch reads fifth as the alignment
     * and fourth as the key.
     */
    constructor(
        transition: Transition<*>,
        modifier: Modifier,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment,
        contentKey: Function1<*, *>,
        content: Function4<*, *, *, *, *>,
        changed: Int,
        default: Int
    ) : this(transition, modifier, transitionSpec, contentKey, contentAlignment, content, changed, default, 0)

    /**
     * Kind 1 puts modifier in second and visible in third, the reverse of their parameter order.
     */
    constructor(
        transition: Transition<*>,
        visible: Function1<*, *>,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        content: Function3<*, *, *, *>,
        changed: Int,
        default: Int
    ) : this(transition, modifier, visible, enter, exit, content, changed, default, 1)

    /**
     * Kind 3 stores dismissThresholds in third and directions in fourth.
     */
    constructor(
        state: DismissState,
        modifier: Modifier,
        directions: Set<*>,
        dismissThresholds: Function1<*, *>,
        background: Function3<*, *, *, *>,
        dismissContent: Function3<*, *, *, *>,
        changed: Int,
        default: Int
    ) : this(state, modifier, dismissThresholds, directions, background, dismissContent, changed, default, 3)

    /**
     * Kind 4 moves productContent to sixth, so its call passes sixth before fourth and fifth to
     * restore the parameter order.
     */
    constructor(
        title: String,
        onDismiss: Function0<*>,
        products: List<*>,
        productContent: Function4<*, *, *, *, *>,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        changed: Int,
        default: Int
    ) : this(title, onDismiss, products, firstAction, secondAction, productContent, changed, default, 4)

    /**
     * Each branch casts its slots back to the parameter types of one composable. Any kind outside
     * 0 to 7 falls to the else branch.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> first.uncheckedCast<Transition<Any?>>().AnimatedContent(
                modifier = second.uncheckedCast(),
                transitionSpec = third.uncheckedCast(),
                contentAlignment = fifth.uncheckedCast(),
                contentKey = fourth.uncheckedCast(),
                content = sixth.uncheckedCast()
            )
            1 -> first.uncheckedCast<Transition<Any?>>().AnimatedVisibility(
                visible = third.uncheckedCast(),
                modifier = second.uncheckedCast(),
                enter = fourth.uncheckedCast(),
                exit = fifth.uncheckedCast(),
                content = sixth.uncheckedCast()
            )
            // Kind 2 has no secondary constructor and expects a MutableTransitionState of Boolean
            // in first and the label in fifth.
            2 -> AnimatedVisibility(
                visibleState = first.uncheckedCast<MutableTransitionState<Boolean>>(),
                modifier = second.uncheckedCast(),
                enter = third.uncheckedCast(),
                exit = fourth.uncheckedCast(),
                label = fifth.uncheckedCast(),
                content = sixth.uncheckedCast()
            )
            3 -> SwipeToDismiss(
                state = first.uncheckedCast(),
                modifier = second.uncheckedCast(),
                directions = fourth.uncheckedCast(),
                dismissThresholds = third.uncheckedCast(),
                background = fifth.uncheckedCast(),
                dismissContent = sixth.uncheckedCast()
            )
            4 -> UnbeatableSetProductsBottomSheet(
                first.uncheckedCast(),
                second.uncheckedCast(),
                third.uncheckedCast(),
                sixth.uncheckedCast(),
                fourth.uncheckedCast(),
                fifth.uncheckedCast()
            )
            // Kinds 5 to 7 pass the slots straight through in order, so whoever builds them must
            // fill the slots in the composable's own parameter order.
            5 -> InformativePopUpBottomSheet(
                first.uncheckedCast(),
                second.uncheckedCast(),
                third.uncheckedCast(),
                fourth.uncheckedCast(),
                fifth.uncheckedCast(),
                sixth.uncheckedCast()
            )
            6 -> ConfirmEmailScreenDestination(
                first.uncheckedCast(),
                second.uncheckedCast(),
                third.uncheckedCast(),
                fourth.uncheckedCast(),
                fifth.uncheckedCast(),
                sixth.uncheckedCast()
            )
            7 -> GalaryPickBottomSheet(
                first.uncheckedCast(),
                second.uncheckedCast(),
                third.uncheckedCast(),
                fourth.uncheckedCast(),
                fifth.uncheckedCast(),
                sixth.uncheckedCast()
            )
            else -> MaterialsScreenDetailDestination(
                changedFlags,
                first.uncheckedCast(),
                second.uncheckedCast(),
                fourth.uncheckedCast(),
                fifth.uncheckedCast(),
                third.uncheckedCast(),
                sixth.uncheckedCast()
            )
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 7 keep their changed flags in changedFlags, while kind 8 uses defaultFlags
        // because changedFlags holds its index. For example, kind 8 built with index 3 and changed
        // 2 passes 2 or 1, which is 3.
        val flags = if (kind in 0..7) changedFlags else defaultFlags
        // The composable lambda is called directly with the Composer and the stored flags, not the
        // changed argument. For kind 0 built with changed 4, this passes 5, because or 1 sets bit
        // 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, flags or 1)
    }
}
