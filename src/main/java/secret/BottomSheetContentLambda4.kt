/*
 * Packs the arguments of two different bottom-sheet bodies into one composable lambda class. The
 * public constructor that is used fixes a mode flag. Slots whose types differ between the two
 * bodies are stored as Any? and cast back at composition. Each mode therefore depends on its slots
 * holding exactly the types its constructor put there.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.AlternativeReplacementBottomSheetContent
import com.oblavan.home.view.profile.popups.AddNickNameBottomSheetContent

// Content of a ModalBottomSheet: mode 0 shows the alternative replacement sheet, mode 1 the add-nickname sheet.
class BottomSheetContentLambda4 private constructor(
    val mode: Int,
    val primaryValue: Any?,
    val primaryText: String,
    val secondaryText: String,
    val secondaryValue: Any?,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val tertiaryValue: Any?,
    val tertiaryText: String,
    val flag: Boolean
) : @Composable ColumnScope.() -> Unit {

    /**
     * Mode 1: both MutableState<String> values go into the Any? slots, and tertiaryAction is
     * stored in tertiaryValue rather than as a typed action.
     */
    constructor(
        primaryState: MutableState<String>,
        primaryText: String,
        secondaryText: String,
        secondaryState: MutableState<String>,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        tertiaryText: String,
        flag: Boolean
    ) : this(1, primaryState, primaryText, secondaryText, secondaryState, primaryAction, secondaryAction, tertiaryAction, tertiaryText, flag)

    /**
     * Mode 0: the parameter order differs from the stored order. The three texts come first and
     * the three string values after, so positional callers must follow this signature and not the
     * field order.
     */
    constructor(
        primaryText: String,
        secondaryText: String,
        tertiaryText: String,
        primaryValue: String,
        secondaryValue: String,
        tertiaryValue: String,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        flag: Boolean
    ) : this(0, primaryValue, primaryText, secondaryText, secondaryValue, primaryAction, secondaryAction, tertiaryValue, tertiaryText, flag)

    /**
     * The unchecked casts hold only because the private constructor is reached solely through the
     * two secondary constructors, and each one sets mode and slot types together.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Any mode other than 0 takes the nickname branch. The constructors only ever set 0 or 1.
        when (mode) {
            // In this branch the three Any? slots hold plain Strings, so the String casts succeed.
            0 -> AlternativeReplacementBottomSheetContent(
                primaryText,
                secondaryText,
                tertiaryText,
                primaryValue as String,
                secondaryValue as String,
                tertiaryValue as String,
                primaryAction,
                secondaryAction,
                flag
            )
            else -> AddNickNameBottomSheetContent(
                primaryValue as MutableState<String>,
                primaryText,
                secondaryText,
                secondaryValue as MutableState<String>,
                primaryAction,
                secondaryAction,
                tertiaryValue as () -> Unit,
                tertiaryText,
                flag
            )
        }
    }
}
