/*
 * Stores every LazyColumn setting and its item DSL, so that a parameterless composable can later
 * emit the list with them. The list state is passed in, not created here, so the scroll position
 * lives wherever the caller keeps that state.
 */
package secret

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private class LazyColumnComposable(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val content: LazyListScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All arguments but content are positional, so they must stay in LazyColumn's parameter
        // order.
        LazyColumn(
            modifier,
            listState,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalAlignment,
            flingBehavior,
            content = content
        )
    }
}
