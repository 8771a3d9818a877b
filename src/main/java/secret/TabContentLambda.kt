/*
 * Lays out a tab's text and icon inside a column. It uses the Material TabBaselineLayout when
 * variant is 0 and the Material 3 one for any other value.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class TabContentLambda(
    private val variant: Int,
    private val textContent: @Composable () -> Unit,
    private val iconContent: @Composable () -> Unit
) {
    @Composable
    fun ColumnScope.content() {
        when (variant) {
            0 -> androidx.compose.material.TabBaselineLayout(textContent, iconContent)
            else -> androidx.compose.material3.TabBaselineLayout(textContent, iconContent)
        }
    }
}
