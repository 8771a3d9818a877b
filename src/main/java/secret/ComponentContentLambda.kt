/*
 * Stores three untyped values, a Boolean and an Int, and on composition casts the three values
 * back to the types that the component chosen by kind expects. Each secondary constructor fixes an
 * argument order and either sets kind itself (1 for the chip, 3 for the time picker) or takes it
 * from the caller. The caller must pass a kind that matches the objects given, because Content()
 * casts without checking beforehand. Every branch receives flag, but only kinds 1 and 3 receive
 * changedFlags.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxImpl
import androidx.compose.material.ChipColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.SelectedOptionPreview
import com.oblavan.clients.profile.view.elements.NotesBottomSheet
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import com.oblavan.home.pdpviewmore.view.ProductDetailsViewMoreScreen
import com.oblavan.order.view.elements.SuggestedCartCheckoutSection

/**
 * Composable content chosen by [kind]; every branch forwards the captured
 * values to one component.
 */
class ComponentContentLambda private constructor(
    private val kind : Int,
    private val flag : Boolean,
    private val changedFlags: Int,
    private val first : Any?,
    private val second: Any?,
    private val third : Any?
) {
    /**
     * Sets kind 3 and stores colors, times and state in first, second and third.
     */
    constructor(
        colors: TimePickerColors,
        times: List<Int>,
        state: TimePickerState,
        flag: Boolean,
        changedFlags: Int
    ) : this(3, flag, changedFlags, colors, times, state)

    /**
     * Caller-chosen kind with no type checks, which suits branches whose second slot is not a
     * callback, such as kind 4 with its String.
     */
    constructor(
        first: Any?,
        second: Any?,
        flag: Boolean,
        third: Any?,
        changedFlags: Int,
        kind: Int
    ) : this(kind, flag, changedFlags, first, second, third)

    /**
     * The second slot must be a Function and the third a no-argument callback, which fits kinds 5,
     * 6 and the default branch.
     */
    constructor(
        first: Any?,
        flag: Boolean,
        second: Function<*>,
        third: () -> Unit,
        changedFlags: Int,
        kind: Int
    ) : this(kind, flag, changedFlags, first, second, third)

    /**
     * Sets kind 1, and leadingContent may be null.
     */
    constructor(
        leadingContent: Function2<Composer, Int, Unit>?,
        colors: ChipColors,
        flag: Boolean,
        changedFlags: Int,
        content: Function3<RowScope, Composer, Int, Unit>
    ) : this(1, flag, changedFlags, leadingContent, colors, content)

    /**
     * colors is Any? because kind 0 expects material CheckboxColors and kind 2 expects material3
     * CheckboxColors, while both take the same state and modifier slots.
     */
    constructor(
        flag: Boolean,
        state: ToggleableState,
        modifier: Modifier,
        colors: Any?,
        changedFlags: Int,
        kind: Int
    ) : this(kind, flag, changedFlags, state, modifier, colors)

    /**
     * A value of the wrong class throws ClassCastException, but generic type arguments such as
     * List<Int> or function parameter types are not checked at the cast.
     */
    @Composable
    fun Content() {
        // Any kind outside 0 to 6 falls to the default branch.
        when (kind) {
            0 -> {
                CheckboxImpl(
                    flag,
                    first as ToggleableState,
                    second as Modifier,
                    third as CheckboxColors
                )
            }

            1 -> {
                // The chip content is composed inside the body2 text style of the material theme.
                ProvideTextStyle(MaterialTheme.typography.body2) {
                    ChipContentLambda2(
                        first as Function2<Composer, Int, Unit>?,
                        second as ChipColors,
                        flag,
                        changedFlags,
                        third as Function3<RowScope, Composer, Int, Unit>
                    )
                }
            }

            2 -> {
                // This branch has the same slot layout as kind 0 but uses material3 types.
                androidx.compose.material3.CheckboxImpl(
                    flag,
                    first as ToggleableState,
                    second as Modifier,
                    third as androidx.compose.material3.CheckboxColors
                )
            }

            3 -> {
                // Content inside sees clockDialContentColor(false) of the given colors as its
                // material3 LocalContentColor.
                CompositionLocalProvider(
                    LocalContentColor provides (first as TimePickerColors)
                        .clockDialContentColor(false)
                ) {
                    androidx.compose.material3.o0(
                        second as List<Int>,
                        third as TimePickerState,
                        flag,
                        changedFlags
                    )
                }
            }
            4 -> {
                // The preview receives the option, its text, flag and a callback.
                SelectedOptionPreview(
                    first as ComponentsOptions,
                    second as String,
                    flag,
                    third as () -> Unit
                )
            }
            5 -> {
                // The sheet receives the shared visibility state, so it and its caller both see
                // changes to that one state.
                NotesBottomSheet(
                    first as MutableState<Boolean>,
                    flag,
                    second as (Any?, Any?) -> Unit,
                    third as () -> Unit
                )
            }
            6 -> {
                ProductDetailsViewMoreScreen(
                    first as ProductDetailsViewModel,
                    second as (Boolean) -> Unit,
                    flag,
                    third as Components
                )
            }
            else -> {
                // The default branch casts like every other branch, so an unexpected kind with
                // other objects throws here.
                SuggestedCartCheckoutSection(
                    first as SuggestedCartProduct,
                    flag,
                    second as (SuggestedCartProduct) -> Unit,
                    third as () -> Unit
                )
            }
        }
    }
}
