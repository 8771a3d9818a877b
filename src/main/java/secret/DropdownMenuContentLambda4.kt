/*
 * Renders dropdown menu content from either the Material or the Material 3 library, chosen by
 * kind, and passes both the same transition state, expanded flag, modifier and content.
 */
package secret

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class DropdownMenuContentLambda4(
    private val expandedStates: MutableTransitionState<Boolean>,
    private val expanded: MutableState<Boolean>,
    private val modifier: Modifier,
    private val content: @Composable ColumnScope.() -> Unit,
    private val kind: Int
) {
    @Composable
    fun invoke() {
        // Only kind 0 selects Material; any other value, including a negative one, selects
        // Material 3.
        when (kind) {
            0 -> {
                DropdownMenuContent(expandedStates, expanded, modifier, content)
            }else -> {
                androidx.compose.material3.DropdownMenuContent(expandedStates, expanded, modifier, content)
            }
        }
    }

}
