/*
 * Stores the arguments of one composable call in untyped slots and replays that call each time it
 * is invoked with a composer. Three constructors fill the same slots for the date pickers, for the
 * festival page, and for the card or icon button. The kind value then picks the branch invoke
 * takes and the types each slot is cast back to. The changed value passed to invoke is ignored:
 * every branch forwards the stored flags with the lowest bit set via updateChangedFlags.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CardKt
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.oblavan.home.view.home.FestivalLandingPageKt

/**
 * Restart lambda that re-invokes one of several composables with its captured arguments;
 * [kind] selects the composable.
 */
@Suppress("UNCHECKED_CAST")
class ComposeWrapperLambda2 : Function2<Composer, Int, Unit> {
    /**
     * 0 is the elevated card, 1 the date picker, 2 the date range picker and 3 the outlined icon
     * button; any other value takes the festival branch.
     */
    val kind: Int
    /**
     * The seven object slots have no fixed meaning, since their types depend on kind; a kind that
     * does not match the constructor used makes invoke fail its casts.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?
    val flag: Boolean
    /**
     * Holds the colors for the pickers, the content lambda for the card and button, and the fifth
     * string for the festival page.
     */
    val arg7: Any?
    val intArg1: Int
    /**
     * For kinds 0 to 3 this is the defaults mask passed unchanged; for the festival kind it holds
     * the changed flags instead.
     */
    val intArg2: Int

    /**
     * Date picker constructor. The caller must pass kind 1 or 2 so that invoke casts the slots to
     * DatePickerState or DateRangePickerState arguments.
     */
    constructor(
        state: Any?,
        modifier: Modifier?,
        dateFormatter: DatePickerFormatter?,
        dateValidator: Function1<*, *>?,
        title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?,
        showModeToggle: Boolean,
        colors: DatePickerColors?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) {
        this.kind = kind
        arg1 = state
        arg2 = modifier
        arg3 = dateFormatter
        arg4 = dateValidator
        arg5 = title
        arg6 = headline
        // The boolean slot is shared: it holds showModeToggle here and the enabled flag or the
        // festival boolean in the other constructors.
        flag = showModeToggle
        arg7 = colors
        intArg1 = changed
        intArg2 = defaults
    }

    constructor(
        list: List<*>?,
        function: Function1<*, *>?,
        text1: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        intValue: Int,
        flag: Boolean,
        changed: Int
    ) {
        // Kind 4 has no branch of its own, so invoke falls through to the else case.
        kind = 4
        arg1 = list
        arg2 = function
        arg3 = text1
        arg4 = text2
        arg5 = text3
        arg6 = text4
        arg7 = text5
        intArg1 = intValue
        this.flag = flag
        intArg2 = changed
    }

    /**
     * Card and icon button constructor, with kind 0 or 3. Slot order differs from parameter order:
     * enabled goes to flag and shape to arg3.
     */
    constructor(
        onClick: Function0<*>?,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: Any?,
        decoration: Any?,
        interactionSource: MutableInteractionSource?,
        content: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) {
        this.kind = kind
        arg1 = onClick
        arg2 = modifier
        flag = enabled
        arg3 = shape
        arg4 = colors
        // The decoration slot becomes a CardElevation for kind 0 and a nullable BorderStroke for
        // kind 3.
        arg5 = decoration
        arg6 = interactionSource
        arg7 = content
        intArg1 = changed
        intArg2 = defaults
    }

    /**
     * Each call rebuilds the composable from the captured slots, so repeated restarts see the same
     * arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CardKt.ElevatedCard(
                arg1 as Function0<Unit>,
                arg2 as Modifier,
                flag,
                arg3 as Shape,
                arg4 as CardColors,
                arg5 as CardElevation,
                arg6 as MutableInteractionSource,
                arg7 as Function3<ColumnScope, Composer, Int, Unit>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(intArg1 or 1),
                intArg2
            )

            // Kinds 1 and 2 share one slot layout and differ only in the state type the first slot
            // is cast to.
            1 -> DatePickerKt.DatePicker(
                arg1 as DatePickerState,
                arg2 as Modifier,
                arg3 as DatePickerFormatter,
                arg4 as Function1<Long, Boolean>,
                arg5 as Function2<Composer, Int, Unit>?,
                arg6 as Function2<Composer, Int, Unit>?,
                flag,
                arg7 as DatePickerColors,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(intArg1 or 1),
                intArg2
            )

            2 -> DateRangePickerKt.DateRangePicker(
                arg1 as DateRangePickerState,
                arg2 as Modifier,
                arg3 as DatePickerFormatter,
                arg4 as Function1<Long, Boolean>,
                arg5 as Function2<Composer, Int, Unit>?,
                arg6 as Function2<Composer, Int, Unit>?,
                flag,
                arg7 as DatePickerColors,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(intArg1 or 1),
                intArg2
            )

            // Only this branch and the picker branches accept null in some of their slots: the
            // border here, and the title and headline there.
            3 -> IconButtonKt.OutlinedIconButton(
                arg1 as Function0<Unit>,
                arg2 as Modifier,
                flag,
                arg3 as Shape,
                arg4 as IconButtonColors,
                arg5 as BorderStroke?,
                arg6 as MutableInteractionSource,
                arg7 as Function2<Composer, Int, Unit>,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(intArg1 or 1),
                intArg2
            )

            // the festival page takes its int argument from intArg1 and its changed flags from intArg2
            else -> FestivalLandingPageKt.FestivalLandingPage(
                arg1 as List<*>?,
                arg2 as Function1<*, *>?,
                arg3 as String?,
                arg4 as String?,
                arg5 as String?,
                arg6 as String?,
                arg7 as String?,
                intArg1,
                flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(intArg2 or 1)
            )
        }
    }
}
