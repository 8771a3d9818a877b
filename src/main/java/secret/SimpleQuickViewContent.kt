/*
 * Captures the quick view data, the intent handler, the view model and the caller's flags, then
 * replays SimpleQuickViewScreen with them when the composer invokes it.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.view.SimpleQuickViewScreen
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

class SimpleQuickViewContent : Function2<Composer, Int, Unit> {

    val data: QuickViewViewStates.SimplifiedQuickViewData

    val onIntent: Function1<*, *>

    val viewModel: QuickViewViewModel

    val changedFlags: Int

    constructor(
        data: QuickViewViewStates.SimplifiedQuickViewData,
        onIntent: Function1<*, *>,
        viewModel: QuickViewViewModel,
        changedFlags: Int,
    ) : super() {
        this.data = data
        this.onIntent = onIntent
        this.viewModel = viewModel
        this.changedFlags = changedFlags
    }

    override operator fun invoke(composer: Composer, n: Int) {
        // The n passed by the composer is ignored. The stored changedFlags, with the lowest bit
        // set, are refreshed by updateChangedFlags and used instead.
        SimpleQuickViewScreen(data, onIntent, viewModel, composer, updateChangedFlags(changedFlags or 1))
    }
}
