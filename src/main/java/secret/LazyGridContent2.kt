/*
 * Calls LazyVerticalGrid again with arguments captured earlier, in the form of a function the
 * composer can invoke on recomposition. Every stored field is passed in the parameter order that
 * LazyVerticalGrid declares. The stored changed and default flags are passed through, and the
 * recomposeFlags argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class LazyGridContent2(
    val changed: Int,
    val default: Int,
    val flingBehavior: FlingBehavior,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
    val contentPadding: PaddingValues,
    val columns: GridCells,
    val state: LazyGridState,
    val modifier: Modifier,
    val content: Function1<LazyGridScope, Unit>,
    val reverseLayout: Boolean,
    val userScrollEnabled: Boolean
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, recomposeFlags: Int) {
        // OR-ing 1 into changed sets the lowest bit of Compose's changed-flag encoding, which
        // forces the call instead of letting it skip. updateChangedFlags adjusts those stored
        // flags before reuse, and default tells the callee which parameters take their default
        // values.
        LazyVerticalGrid(this.columns, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.content, composer, updateChangedFlags(this.changed or 1), this.default)
    }
}
