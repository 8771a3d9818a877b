/*
 * Lays out caller-supplied drawer content in a column that fills all available space. Children are
 * stacked from the top and aligned to the start edge.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Modal drawer content composable lambda
class ModalDrawerContent(
    private val content: @Composable ColumnScope.() -> Unit,
    private val flags: Int,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Runs the content lambda with the column as its receiver, so the lambda can use
            // ColumnScope modifiers such as weight.
            content()
        }
    }

}
