/*
 * Debounces catalog actions: each invoke cancels the job kept in jobState, if any, and stores a
 * new job on Dispatchers.Default that calls copyLinkAction with a 300 ms value, the catalog model,
 * context and onResult.
 */
package secret

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class SearchDebounceAction(
    public val jobState: MutableState<Job?>,
    public val catalogModel: CatalogScreenDataModel,
    public val context: Context,
    public val onResult: (CatalogIntent) -> Unit
) : () -> Unit {
    override public fun invoke() {
        // On the first call the state holds null, so nothing is cancelled.
        jobState.value?.cancel()
        // Replaces the pending job so only the latest request runs after the 300 ms delay.
        jobState.value = CoroutineScope(Dispatchers.Default).launch {
            copyLinkAction(300L, catalogModel, context, onResult)
        }
    }
}
