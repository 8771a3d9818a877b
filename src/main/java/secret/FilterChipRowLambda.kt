/*
 * Fills a lazy row with one Text for each string in list, with a 16 dp spacer at each end.
 */
package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FilterChipRowLambda(
    private val list: SnapshotStateList<String>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { Spacer(modifier = Modifier.width(16.dp)) }
        // No key is given, so items are identified by position. An empty list leaves only the two
        // spacers.
        scope.items(list) { item ->
            Text(text = item)
        }
        scope.item { Spacer(modifier = Modifier.width(16.dp)) }
    }
}
