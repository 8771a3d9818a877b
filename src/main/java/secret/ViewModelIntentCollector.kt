/*
 * Suspends while the view model's intent flow is collected into a MultiActionCollector built from
 * the view model and 10.
 */
package secret

import com.oblavan.core.base.BaseViewModel

internal class ViewModelIntentCollector(private val viewModel: BaseViewModel<*, *>) {
    suspend operator fun invoke() {
        viewModel.intent.collect(MultiActionCollector(viewModel, 10))
    }
}
