/*
 * Packs the arguments of one composable call into seven untyped slots plus a case index, then
 * replays that call later from invoke. Each secondary constructor chooses which composable runs
 * and the slot order its parameters are stored in. invoke casts the slots back in the matching
 * order. The cases cover animated content, row and column animated visibility, two list item
 * layouts, a user acceptance checkbox, a product bottom sheet and a profile update screen.
 */
package secret

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.reusableComponents.UserAcceptanceCheckBox
import com.oblavan.home.popups.view.UnbeatableSetProductsBottomSheet
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.UpdateProfile

/**
 * Calls again one of several composables with the arguments it was built with;
 * [caseIndex] selects the composable.
 */
internal class ComposableScreenLambda private constructor(
    private val caseIndex: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    val changedFlags: Int,
    val changedFlags1: Int,
) {

    /**
     * Builds case 5, the acceptance checkbox; its arguments fill arg0 to arg6 in the order given,
     * so invoke reads them back in that same order.
     */
    constructor(
        text: AnnotatedString?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?,
        firstText: String?,
        secondText: String?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(
        5,
        text,
        firstState,
        secondState,
        firstText,
        secondText,
        firstCallback,
        secondCallback,
        changedFlags,
        changedFlags1,
    )

    /**
     * Builds case 7, reached through the else branch. The profile arguments go to arg0, the email
     * screen data to arg1, the view model to arg2 and the two texts to arg3 and arg4. The callback
     * goes to arg5 and the nav controller to arg6.
     */
    constructor(
        profileArguments: ProfileArgumentDataModel?,
        firstText: String?,
        callback: Function1<*, *>?,
        emailScreenData: UpdateEmailScreenDataModel?,
        navController: NavController?,
        viewModel: UpdateScreenlViewModel?,
        secondText: String?,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(
        7,
        profileArguments,
        emailScreenData,
        viewModel,
        firstText,
        secondText,
        callback,
        navController,
        changedFlags,
        changedFlags1,
    )

    /**
     * The caller supplies the case index: 1 expects scope to be a RowScope and 2 expects a
     * ColumnScope. The visible state is stored in arg5 and enter in arg6, behind exit, label and
     * content in arg2 to arg4.
     */
    constructor(
        scope: Any?,
        visibleState: MutableTransitionState<*>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: (@Composable AnimatedVisibilityScope.() -> Unit)?,
        changedFlags: Int,
        changedFlags1: Int,
        caseIndex: Int,
    ) : this(
        caseIndex,
        scope,
        modifier,
        exit,
        label,
        content,
        visibleState,
        enter,
        changedFlags,
        changedFlags1,
    )

    /**
     * Builds case 0. The transition spec and content key are stored last, in arg5 and arg6, while
     * alignment, label and content take arg2 to arg4.
     */
    constructor(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: (AnimatedContentTransitionScope<Any?>.() -> ContentTransform)?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: ((Any?) -> Any?)?,
        content: (@Composable AnimatedContentScope.(Any?) -> Unit)?,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(
        0,
        targetState,
        modifier,
        contentAlignment,
        label,
        content,
        transitionSpec,
        contentKey,
        changedFlags,
        changedFlags1,
    )

    /**
     * The caller supplies the case index, 3 or 4, and arg0 must match the receiver type that
     * branch casts to. The first two contents land in arg5 and arg6 and the other three in arg2 to
     * arg4. invoke passes them after the modifier as arg5, arg6, arg2, arg3, arg4, which restores
     * the parameter order.
     */
    constructor(
        receiver: Any?,
        modifier: Modifier?,
        firstContent: (@Composable () -> Unit)?,
        secondContent: (@Composable () -> Unit)?,
        thirdContent: (@Composable () -> Unit)?,
        fourthContent: (@Composable () -> Unit)?,
        fifthContent: (@Composable () -> Unit)?,
        changedFlags: Int,
        changedFlags1: Int,
        caseIndex: Int,
    ) : this(
        caseIndex,
        receiver,
        modifier,
        thirdContent,
        fourthContent,
        fifthContent,
        firstContent,
        secondContent,
        changedFlags,
        changedFlags1,
    )

    /**
     * Builds case 6 with the text in arg3 and the first action in arg0. invoke passes arg3, arg0,
     * arg1, arg4, arg5, arg6, arg2: text, first action, items, item content, then the second,
     * third and fourth actions, as given here.
     */
    constructor(
        text: String?,
        firstAction: (() -> Unit)?,
        items: List<*>?,
        itemContent: Function4<*, *, *, *>?,
        secondAction: (() -> Unit)?,
        thirdAction: (() -> Unit)?,
        fourthAction: (() -> Unit)?,
        changedFlags: Int,
        changedFlags1: Int,
    ) : this(
        6,
        firstAction,
        items,
        fourthAction,
        text,
        itemContent,
        secondAction,
        thirdAction,
        changedFlags,
        changedFlags1,
    )

    /**
     * Must run inside composition. Slots read with as throw ClassCastException when the stored
     * type does not match. Slots read through uncheckedCast are not checked at this point.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any index outside 0 to 6 falls through to the else branch, the profile screen that the
        // case 7 constructor builds.
        when (caseIndex) {
            // Passes the slots in order as target state, modifier, transition spec, alignment,
            // label, content key and content, which undoes the constructor's reordering.
            0 -> AnimatedContent(
                arg0,
                arg1 as Modifier,
                arg5 as (AnimatedContentTransitionScope<Any?>.() -> ContentTransform),
                arg2 as Alignment,
                arg3 as String,
                arg6 as ((Any?) -> Any?),
                arg4 as (@Composable AnimatedContentScope.(Any?) -> Unit),
            )
            // RowScope and ColumnScope each have their own AnimatedVisibility extension, so the
            // cast on arg0 picks the overload. The slots are read as visible state, modifier,
            // enter, exit, label and content.
            1 -> (arg0 as RowScope).AnimatedVisibility(
                arg5 as MutableTransitionState<Boolean>,
                arg1 as Modifier,
                arg6 as EnterTransition,
                arg2 as ExitTransition,
                arg3 as String,
                arg4 as (@Composable AnimatedVisibilityScope.() -> Unit),
            )
            // Same slot layout as case 1, with arg0 cast to ColumnScope instead.
            2 -> (arg0 as ColumnScope).AnimatedVisibility(
                arg5 as MutableTransitionState<Boolean>,
                arg1 as Modifier,
                arg6 as EnterTransition,
                arg2 as ExitTransition,
                arg3 as String,
                arg4 as (@Composable AnimatedVisibilityScope.() -> Unit),
            )
            // Cases 3 and 4 share the slot layout written by the five-content constructor. They
            // differ only in the type arg0 is cast to and the function called on it.
            3 -> (arg0 as ThreeLineListItemTokens).ThreeLineListItem(
                arg1 as Modifier,
                arg5.uncheckedCast(),
                arg6.uncheckedCast(),
                arg2.uncheckedCast(),
                arg3.uncheckedCast(),
                arg4.uncheckedCast(),
            )
            4 -> (arg0 as ListItemLayout).ListItem(
                arg1 as Modifier,
                arg5.uncheckedCast(),
                arg6.uncheckedCast(),
                arg2.uncheckedCast(),
                arg3.uncheckedCast(),
                arg4.uncheckedCast(),
            )
            5 -> UserAcceptanceCheckBox(
                arg0 as AnnotatedString,
                arg1.uncheckedCast(),
                arg2.uncheckedCast(),
                arg3 as String,
                arg4 as String,
                arg5.uncheckedCast(),
                arg6.uncheckedCast(),
            )
            // The text comes from arg3 and the fourth action from arg2, matching the case 6
            // constructor's layout.
            6 -> UnbeatableSetProductsBottomSheet(
                arg3 as String,
                arg0.uncheckedCast(),
                arg1.uncheckedCast(),
                arg4.uncheckedCast(),
                arg5.uncheckedCast(),
                arg6.uncheckedCast(),
                arg2.uncheckedCast(),
            )
            else -> UpdateProfile(
                arg0 as ProfileArgumentDataModel,
                arg3 as String,
                arg5.uncheckedCast(),
                arg1 as UpdateEmailScreenDataModel,
                arg6 as NavController,
                arg2 as UpdateScreenlViewModel,
                arg4 as String,
            )
        }
    }
}

/** Casts to whatever type the receiving parameter expects, without a runtime check. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
