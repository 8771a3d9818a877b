/*
 * Packs a kind code and up to four untyped arguments into one no-argument function. invoke casts
 * the arguments to whatever the selected branch needs and runs that branch. Kinds 1 and 3 return a
 * newly built object. The other kinds perform side effects and end with Unit. Kind 0 and any kind
 * outside 1 to 8 go on to runUnitAction. The arguments are positional, so callers must supply them
 * in the order the chosen branch casts them, or the first mismatched cast throws
 * ClassCastException.
 */
package secret

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.CalendarDate
import androidx.compose.material3.DateInputFormat
import androidx.compose.material3.StateData
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

import com.oblavan.capabilities.presentation.model.CountryDataItem
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

import java.util.Locale

/**
 * Each field's meaning depends on kind. The same slot can hold a view, a state or a composer, so
 * the constructor checks nothing and every cast is deferred to invoke.
 */
class MultiActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : () -> Any? {
    /**
     * The return type is Any? because only some branches produce a value. Callers expecting a
     * result must use kind 1 or 3.
     */
    override fun invoke(): Any? {
        when (kind) {
            // The arguments are read in order as the initial value, animation spec, confirm-change
            // predicate and snackbar host state.
            1 -> return BackdropScaffoldState(
                first as BackdropValue,
                second as AnimationSpec<Float>,
                third as (BackdropValue) -> Boolean,
                fourth as SnackbarHostState
            )
            // Hands a content lambda, a String and a layout direction to the first argument's
            // setContent. The result is discarded and invoke returns Unit.
            2 -> (first as ComposableContentOwner).setContent(
                second as () -> Unit,
                third as String,
                fourth as LayoutDirection
            )
            3 -> {
                val stateData = first as StateData
                val selectedDate = second as CalendarDate?
                val dateInputFormat = third as DateInputFormat
                val userLocale = fourth as Locale
                // With no selected date, the field starts empty. A null from formatWithPattern
                // also falls back to an empty string, so the text is never null.
                val text = if (selectedDate == null) {
                    ""
                } else {
                    stateData.calendarModel.formatWithPattern(
                        selectedDate.utcTimeMillis,
                        dateInputFormat.patternWithoutDelimiters,
                        userLocale
                    ) ?: ""
                }
                // A selection of TextRange(0, 0) places the cursor before the first character,
                // with nothing selected.
                return mutableStateOf(
                    TextFieldValue(text = text, selection = TextRange(start = 0, end = 0))
                )
            }
            // Same argument layout as kind 2, but the first argument is cast to
            // ComposableContentSource instead.
            4 -> (first as ComposableContentSource).setContent(
                second as () -> Unit,
                third as String,
                fourth as LayoutDirection
            )
            5 -> {
                val movableContentState = fourth as MovableContentStateReference
                val reader = third as SlotReader
                val invalidationsCopy = second as List<*>
                val composerImpl = first as ComposerImpl
                invalidationsCopy.also {
                    // Each composer field is saved before it is overwritten and restored in a
                    // finally block. The composer's previous values therefore come back even if
                    // the nested call throws. The inner try restores the reader and reused nodes
                    // before the outer one restores the invalidations.
                    val previousInvalidations = composerImpl.e
                    try {
                        composerImpl.e = it
                        val currentReader = composerImpl.H
                        val reusedNodes = composerImpl.n
                        // This field is cleared for the whole nested call and only restored
                        // afterwards.
                        composerImpl.n = null
                        try {
                            composerImpl.H = reader
                            // Passes the movable content reference's content, locals and parameter
                            // with a true flag, while the borrowed reader and the invalidation
                            // list are in place.
                            composerImpl.m(
                                movableContentState.content,
                                movableContentState.locals,
                                movableContentState.parameter,
                                true
                            )
                        } finally {
                            composerImpl.H = currentReader
                            composerImpl.n = reusedNodes
                        }
                    } finally {
                        composerImpl.e = previousInvalidations
                    }
                }
            }
            // Forwards content, dialog properties and layout direction to the first argument's
            // show. Any result is dropped.
            6 -> (first as DialogHost).show(
                second as () -> Unit,
                third as DialogProperties,
                fourth as LayoutDirection
            )
            7 -> {
                val state = first as MutableState<String>
                val selectedItem = second as ComponentsOptions
                // A null option name is stored as an empty string. The selected option then goes
                // into the third state and the fourth state is set to false, in that order.
                state.value = selectedItem.nombreOpcion ?: ""
                (third as MutableState<ComponentsOptions>).value = selectedItem
                (fourth as MutableState<Boolean>).value = false
            }
            8 -> {
                val expandedState = fourth as MutableState<Boolean>
                val selectedCountryCodeState = third as MutableState<CountryDataItem>
                val countryIsoCodeState = first as MutableState<String?>
                val countryDataItem = second as CountryDataItem
                // The item's display name is written into the first state, despite that state's
                // name. The item itself goes into the third state, and the fourth is set to false.
                countryDataItem.countryDisplayName.also {
                    countryIsoCodeState.value = it
                }
                selectedCountryCodeState.value = countryDataItem
                expandedState.value = false
            }
            else -> runUnitAction()
        }
        // Every branch except kinds 1 and 3 reaches this point, so those kinds always yield Unit.
        return Unit
    }

    /**
     * Kind 0 detaches the view listeners; other kinds reset the four states.
     */
    private fun runUnitAction() {
        when (kind) {
            0 -> {
                val view = first as View
                // The three listeners are removed from the same view one after another:
                // scroll-change from the tree observer, then layout-change, then attach-state.
                view.getViewTreeObserver().removeOnScrollChangedListener(
                    second as ViewTreeObserver.OnScrollChangedListener
                )
                view.removeOnLayoutChangeListener(
                    third as View.OnLayoutChangeListener
                )
                view.removeOnAttachStateChangeListener(
                    fourth as View.OnAttachStateChangeListener
                )
            }
            else -> {
                // Reached only for kinds below 0 or above 8. The first and fourth states become
                // false and the second and third become empty strings.
                val state = second as MutableState<String>
                val vm = fourth as MutableState<Boolean>
                (first as MutableState<Boolean>).value = false
                state.value = ""
                (third as MutableState<String>).value = ""
                vm.value = false
            }
        }
    }
}
