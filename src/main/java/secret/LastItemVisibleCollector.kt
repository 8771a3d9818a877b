/*
 * Collects lists of visible item indices and, when a qualifying index is past the value held in
 * the shared state, sends two search landing intents; it reads that state but does not update it.
 */
package secret

import androidx.compose.runtime.State
import com.oblavan.home.search.intent.SearchLandingIntent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class LastItemVisibleCollector(
    private val lastVisibleRef: Ref.ObjectRef<State<Int>>,
    private val onEvent: Function1<SearchLandingIntent, Unit>,
) : FlowCollector<List<Int>> {
    override suspend fun emit(visibleList: List<Int>) {
        val newLastVisible =
            visibleList.firstOrNull { it < 10 || it % 20 == 0 }
        if (newLastVisible != null && newLastVisible > lastVisibleRef.element.value) {
            // Indices under 20 report last item 19 and list event 0, e.g. 3 gives 19 and 0, while
            // 40 gives 40 and 40.
            val lastItemVisible = if (newLastVisible < 20) 19 else newLastVisible
            onEvent.invoke(SearchLandingIntent.ChangeLastItemVisible(lastItemVisible))
            onEvent.invoke(
                SearchLandingIntent.SendViewItemListEvent(if (newLastVisible < 20) 0 else newLastVisible)
            )
        }
    }
}
