/*
 * Shows dialog content inside a padded Box that sits centred horizontally in the enclosing column,
 * using the column scope passed in at construction.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AlertDialogContentLambda2(
    private val columnScope: ColumnScope,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Padding is applied before alignment; align is only available in ColumnScope, so it is
        // built inside with(columnScope) and joined with then.
        Box(
            Modifier
                .padding(AlertDialogKt.d)
                .then(with(columnScope) { Modifier.align(Alignment.CenterHorizontally) })
        ) {
            content()
        }
    }
}
