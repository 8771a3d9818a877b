/*
 * Renders one of two app-bar slot contents, chosen by a mode fixed at construction. Mode 0 comes
 * from the second constructor and picks between a back chevron and a menu button. Mode 1 comes
 * from the first constructor and shows a MaterialImage for a post's first resource. The untyped
 * stateOrModel and focusOrCallback fields are cast back inside invoke according to mode, so they
 * must match the constructor that set that mode.
 */
package secret

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.ui.components.MaterialImage

internal class AppBarMediaContent(
    private val mode: Int,
    private val flag: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val stateOrModel: Any,
    private val focusOrCallback: Any,
    private val onSecondaryClick: () -> Unit,
) {
    /**
     * Sets mode 1 and stores the post model and the select callback in the untyped fields.
     */
    constructor(
        model: PostModel,
        flag: Boolean,
        onPrimaryClick: () -> Unit,
        onSelect: (Any?) -> Unit,
        onSecondaryClick: () -> Unit,
    ) : this(1, flag, onPrimaryClick, model, onSelect, onSecondaryClick)

    /**
     * Sets mode 0; invoke reads the state and the focus manager back through casts.
     */
    constructor(
        flag: Boolean,
        onPrimaryClick: () -> Unit,
        state: MutableState<Boolean>,
        focusManager: FocusManager,
        onSecondaryClick: () -> Unit,
    ) : this(0, flag, onPrimaryClick, state, focusManager, onSecondaryClick)

    @Composable
    operator fun invoke() {
        // Any mode other than 0 takes the image branch.
        when (mode) {
            0 -> {
                // While the state is true or flag is set, the back chevron: a press clears focus and
                // runs onSecondaryClick. Otherwise the hamburger ("Menu"), which runs onPrimaryClick.
                if ((stateOrModel as MutableState<Boolean>).value || flag) {
                    IconButton(
                        onClick =
                            ClearFocusAction(
                                focusManager = focusOrCallback as FocusManager,
                                onDone = onSecondaryClick,
                                kind = 2,
                            ),
                        content = BackChevronIconLambda,
                    )
                } else {
                    IconButton(
                        onClick = onPrimaryClick,
                        content = MenuIconLambda,
                    )
                }
            }

            else -> {
                // Uses the first resource's path. It falls back to an empty string when resources
                // is null or empty, or that path is null.
                val localFileUri =
                    (stateOrModel as PostModel).resources?.firstOrNull()?.path ?: ""
                // Keyed on focusOrCallback, so the wrapper is rebuilt only when a different
                // callback instance arrives, not on every recomposition.
                val onSelectCallback =
                    remember(focusOrCallback) {
                        ValueCallbackInvoker(
                            callback = focusOrCallback as (Any?) -> Unit,
                            kind = 6,
                        )
                    }
                // isSelected receives the wrapped select callback and onSelect receives
                // onSecondaryClick; switchEnabled is always false here.
                MaterialImage(
                    localFileUri = localFileUri,
                    showSelection = flag,
                    onClick = onPrimaryClick,
                    isSelected = onSelectCallback,
                    onSelect = onSecondaryClick,
                    switchEnabled = false,
                )
            }
        }
    }
}
