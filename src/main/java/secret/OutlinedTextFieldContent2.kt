/*
 * Restartable composable body that re-runs OutlinedTextFieldLayout with every argument captured at
 * construction. The Compose runtime calls invoke with its Composer when this scope must recompose.
 * Each layout argument is replayed unchanged, and only the change and default bitmasks are
 * adjusted before the call.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.OutlinedTextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

class OutlinedTextFieldContent2(
    private val modifier: Modifier,
    private val textField: @Composable() (() -> Unit),
    private val container: @Composable() ((Modifier) -> Unit),
    private val label: @Composable() (() -> Unit)?,
    private val leadingIcon: @Composable() (() -> Unit)?,
    private val trailingIcon: @Composable() (() -> Unit)?,
    private val singleLine: Boolean,
    private val animationDuration: Float,
    private val onLabelMeasured: ((Size) -> Unit)?,
    private val supporting: @Composable() (() -> Unit)?,
    private val paddingValues: PaddingValues,
    private val changed: Int,
    private val default: Int,
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedParam: Int) {
        // The lowest bit is set on changed before updateChangedFlags, so the layout treats this
        // call as forced rather than skippable; default passes through updateChangedFlags alone.
        OutlinedTextFieldLayout(modifier, textField, container, label,
                leadingIcon, trailingIcon, singleLine, animationDuration, onLabelMeasured, supporting,
                paddingValues, composer, updateChangedFlags(changed or 0b1), updateChangedFlags(default))
    }
}
