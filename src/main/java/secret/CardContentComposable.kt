/*
 * Lays out the supplied composable content vertically in a plain Column.
 */
package secret

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun CardContentComposable(content: @Composable ColumnScope.() -> Unit) {
    Column(content = content)
}
